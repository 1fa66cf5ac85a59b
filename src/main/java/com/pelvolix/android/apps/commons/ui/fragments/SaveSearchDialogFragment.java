/*
 * Dialog that asks the user to name a saved search, using one text field prefilled with a default
 * name taken from the arguments; the entered text is posted on the bus as a SearchNamedEvent.
 * newInstance stores the default name in the arguments and onCreate reads it back. Once the
 * activity exists, the bus is injected through the hosting activity, which must implement
 * Injector.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.events.SearchNamedEvent;
import com.pelvolix.android.apps.commons.injections.Injector;

import javax.inject.Inject;

public class SaveSearchDialogFragment extends DialogFragment {

    public static final String TAG = "SaveSearchDialogFragment";
    public static final String KEY_DEFAULT_NAME = "key.defaultName";

    @Inject Bus bus;

    private String defaultName;

    public static SaveSearchDialogFragment newInstance(String defaultName) {
        SaveSearchDialogFragment dialogFragment = new SaveSearchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DEFAULT_NAME, defaultName);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are expected to come from newInstance; a fragment created any other way has no
        // arguments and fails here.
        defaultName = arguments.getString(KEY_DEFAULT_NAME);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((Injector) getActivity()).inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Empty hint, the stored default as prefilled text, and empty input not allowed; the
        // keyboard capitalises each word.
        return new MaterialDialog.Builder(getActivity())
                .title(R.string.searches_save_title)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .positiveText(R.string.searches_save_button)
                .negativeText(R.string.button_cancel)
                .input("", defaultName, false, new MaterialDialog.InputCallback() {
                    @Override public void onInput(MaterialDialog dialog, CharSequence input) {
                        // The dialog only announces the name; whatever subscribes to
                        // SearchNamedEvent on the bus acts on it.
                        bus.post(new SearchNamedEvent(input.toString()));
                    }
                })
                .build();
    }
}

/*
 * Builds a one-field dialog for typing a place. When the positive button is pressed, the typed
 * text goes to the host activity, which must implement OnLocationDialogListener. The fragment
 * takes no arguments, and no callback is attached to the cancel button.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.garlebex.and.pelvolix.R;

/**
 * Asks for a place to go to on the map; the host activity receives the text.
 */
public class LocationDialogFragment extends DialogFragment {

    public static LocationDialogFragment newInstance() {
        return new LocationDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Giving the view an id lets the view hierarchy save and restore its typed text, since
        // views without an id are skipped.
        final EditText locationEditText = new EditText(getActivity());
        locationEditText.setId(R.id.et_location);
        locationEditText.setHint(R.string.location_dialog_hint);
        locationEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        locationEditText.setSingleLine(true);
        // The false passed to customView keeps the field from being wrapped in a scroll view.
        return new MaterialDialog.Builder(getActivity())
                .title(R.string.location_dialog_title)
                .customView(locationEditText, false)
                .positiveText(R.string.button_ok)
                .negativeText(android.R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    // The cast throws ClassCastException if the host activity does not implement
                    // the listener. The text is read when the button is clicked, so it may be
                    // empty.
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        ((OnLocationDialogListener) getActivity()).onLocationDialogPositiveClick(
                                LocationDialogFragment.this, locationEditText.getText().toString());
                    }
                })
                .build();
    }

    public interface OnLocationDialogListener {
        void onLocationDialogPositiveClick(DialogFragment dialog, String locationText);
    }
}

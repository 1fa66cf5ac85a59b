/*
 * Shows a feedback screen with a radio group of reasons and a free-text field, plus a send menu
 * item that stays hidden until a reason is checked. The first check of any reason invalidates the
 * options menu once, which makes onPrepareOptionsMenu show the send item. Choosing send reads the
 * checked button's label and the typed text and passes both to the presenter. The presenter is set
 * by the Dagger inject adapter, and the views are bound by ButterKnife in onCreateView.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.presenters.FeedbackPresenter;

import javax.inject.Inject;

public class FeedbackFragment extends BaseFragment {

    /**
     * Bundle key under which onSaveInstanceState stores the checked radio button id.
     */
    private static final String SELECTED_CHECKBOX_ID = "selected_checkbox_id";

    public static final String TAG = FeedbackFragment.class.getSimpleName();

    @BindView(R.id.feedback_radiogroup)
    RadioGroup feedBackRadiogroup;

    @BindView(R.id.tell_us_more_edit_text)
    EditText tellUsMoreEditText;

    @Inject
    FeedbackPresenter presenter;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment would never receive onCreateOptionsMenu or
        // onPrepareOptionsMenu, and the send item would not exist.
        setHasOptionsMenu(true);
    }

    @Override @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.fragment_feedback, null, false);
        ButterKnife.bind(this, content);
        // The listener removes itself after the first change, because from then on some button
        // stays checked and the send item stays visible without further menu rebuilds.
        feedBackRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                getActivity().invalidateOptionsMenu();
                feedBackRadiogroup.setOnCheckedChangeListener(null);
            }
        });
        return content;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_feedback, menu);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // getCheckedRadioButtonId returns -1 when nothing is checked. The group is also null
        // before onCreateView has bound it, and in both cases the item is hidden.
        if((feedBackRadiogroup != null) && (feedBackRadiogroup.getCheckedRadioButtonId() != -1)) {
            menu.findItem(R.id.menu_send_feedback).setVisible(true);
        } else {
            menu.findItem(R.id.menu_send_feedback).setVisible(false);
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if(item.getItemId() == R.id.menu_send_feedback) {
            // If no button is checked, the id is -1, findViewById returns null and an empty string
            // is sent as the reason. Otherwise the visible label of the chosen button is sent, for
            // example "Too slow" along with the typed text.
            RadioButton radioButton = (RadioButton) feedBackRadiogroup
                    .findViewById(feedBackRadiogroup.getCheckedRadioButtonId());
            presenter.sendFeedback(radioButton != null ? radioButton.getText().toString() : "",
                    tellUsMoreEditText.getText().toString());
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores -1 when no reason is checked. This relies on the radio group already being bound.
        outState.putInt(SELECTED_CHECKBOX_ID, feedBackRadiogroup.getCheckedRadioButtonId());
    }
}

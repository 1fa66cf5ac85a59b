/*
 * Base for a feedback dialog that asks the user to pick one reason from a shuffled list of radio
 * buttons plus a trailing free-text "Otros" choice. Subclasses supply the reasons through
 * getOptions and receive the result through onPositive or onCancel. createDialog inflates the
 * layout, binds the radio group and edit text, fills the options and builds the MaterialDialog;
 * show then disables the positive button, which the radio group's change listener enables once any
 * choice is checked.
 */
package com.pelvolix.android.apps.commons.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.R;

import java.util.Random;

public abstract class RandomOptionsDialog extends BaseDialog {

    private final Context context;
    private EditText othersEditText;
    private RadioGroup radioGroup;

    public RandomOptionsDialog(Context context) {
        this.context = context;
    }

    /**
     * The cast of dialog assumes init left the just-built MaterialDialog there; disabling the
     * positive button here means onPositive cannot run while no choice is checked.
     */
    public void show() {
        init(createDialog());
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).setEnabled(false);
    }

    protected abstract void onPositive(String valueOption, String valueText);
    protected abstract void onCancel();

    protected abstract String[] getOptions();

    private Dialog createDialog() {

        View content = View.inflate(context, R.layout.dialog_reengage_feedback, null);
        bindViews(content);
        fillOptions();

        return new MaterialDialog.Builder(context)
                .positiveText("Enviar")
                .negativeText("Quizás más tarde")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        int radioButtonID = radioGroup.getCheckedRadioButtonId();
                        // The reported text is the checked button's label, unless the Otros button
                        // is checked, in which case the typed text replaces it and may be empty.
                        String value = ((RadioButton) radioGroup.findViewById(radioButtonID))
                                .getText().toString();

                        if(radioButtonID == R.id.other_radio_button){
                            value = othersEditText.getText().toString();
                        }

                        RadioButton radioButton =
                                (RadioButton) radioGroup.findViewById(radioButtonID);

                        // The tag is the 1-based Integer set in createOptionView, so
                        // String.valueOf turns, say, 3 into "3" whatever position the button was
                        // shuffled to.
                        onPositive(String.valueOf(radioButton.getTag()), value);
                    }
                })
                .dismissListener(dismissListener)
                .cancelListener(cancelListener)
                .customView(content, true)
                .build();
    }

    private void bindViews(View content) {
        radioGroup = (RadioGroup) content.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                ((MaterialDialog)dialog).getActionButton(DialogAction.POSITIVE).setEnabled(true);
                othersEditText.setVisibility(i == R.id.other_radio_button ? View.VISIBLE : View.GONE);
            }
        });

        othersEditText = (EditText) content.findViewById(R.id.others_edittext);
    }

    private void fillOptions() {
        String[] options = getOptions();
        int size = options.length;

        // Each option is inserted at a random position so the list is shuffled
        for(int i = 0; i < size; i++) {
            String option = options[i];
            int position = 0;

            if (i != 0) {
                Random rand = new Random();
                // Option i goes to a random index from 0 to i among the buttons already added;
                // with three options A lands at 0, B at 0 or 1, then C at 0, 1 or 2, giving each
                // of the six orders.
                position = rand.nextInt(i+1);
            }

            radioGroup.addView(createOptionView(i + 1, option), position);
        }

        // Otros is appended after the shuffle so it always stays last, with tag size + 1, e.g. 6
        // when there are five options.
        View otherOptionView = createOptionView(size + 1, "Otros");
        otherOptionView.setId(R.id.other_radio_button);

        radioGroup.addView(otherOptionView, radioGroup.getChildCount());
    }

    private View createOptionView(int valueOption, String text) {
        RadioButton radioButton = new RadioButton(context);
        radioButton.setTag(valueOption);
        radioButton.setText(text);

        return radioButton;
    }

    /**
     * onCancel is thus reached on any dismissal, including the one after a positive click, not
     * only when the user backs out.
     */
    private DialogInterface.OnDismissListener dismissListener =
            new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    RandomOptionsDialog.this.onCancel();
                }
            };
    private DialogInterface.OnCancelListener cancelListener =
            new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    RandomOptionsDialog.this.onCancel();
                }
            };

    public interface OnFeedbackListener {
        void onFeedback(String value, String others);
    }

}

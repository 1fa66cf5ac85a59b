/*
 * Row of radio buttons for choosing a minimum number. A fixed 0 button comes first, followed by
 * one button per number passed to setData. Each button is labelled "N+" and uses N as both its
 * view id and its tag. A user check reports the chosen number, not the button position, to
 * OnRoomsChange. reset and checkViewOnPosition change the check without reporting it, and
 * enableTill disables buttons beyond a given index.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.widgets.filters.FilterView;

import java.util.List;

public class ZeroToXSelectorView extends FilterView<List<Long>> {

    @BindView(R.color.highlighted_text_material_dark)
    TextView titleTextView;

    @BindView(R.id.radio_selector)
    RadioGroup radioGroup;

    private static final int TAG_DEFAULT = 0;
    private static final int TAG_RESET = 1;

    private OnRoomsChange roomsChangeListener;
    /**
     * Id of the last check that was reported or deliberately made silent; a check event for this
     * same id is not reported again. -1 means none yet.
     */
    private int lastCheckedId = -1;

    public ZeroToXSelectorView(Context context) {
        super(context);
        init();
    }

    public ZeroToXSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZeroToXSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZeroToXSelectorView(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        initViews();
    }

    @Override
    public void setTitle(String text) {
        titleTextView.setText(text);
    }


    @Override
    public void setData(List<Long> data) {
        // Buttons are rebuilt only when the count changes. For example, with 0,1,2,3 shown, data
        // [1,2,3] keeps them and data [1,2,3,4] rebuilds. A list of equal length but with
        // different numbers keeps the old buttons.
        if (data.size() != (radioGroup.getChildCount() - 1)) {  // The -1 accounts for the leading 0 RadioButton
            // The listener is detached during the rebuild so that removing and adding buttons
            // reports nothing; it is reattached afterwards.
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.removeAllViews();

            // Trace: data [1,2,3] gives 0 (start layout), 1 and 2 (middle layout) and 3 (end
            // layout), labelled 0+ to 3+ with ids 0 to 3. Data [5] gives only 0 and 5. Every entry
            // must be non-null, because intValue is called on it.
            addRadioButton(0, R.layout.view_button_zero_to_six_start);

            for (int i = 0; i < data.size(); i++) {
                Long value = data.get(i);
                if (i == data.size() - 1) {
                    addRadioButton(value.intValue(), R.layout.view_button_zero_to_six_end);
                } else {
                    addRadioButton(value.intValue(), R.layout.view_button_zero_to_six_middle);
                }
            }

            radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    private void addRadioButton(int value, int layout) {
        RadioButton radioButton = (RadioButton) inflate(getContext(), layout, null);
        radioButton.setTag(value);
        radioButton.setText(value + "+");
        // Using the value as the id lets reset's check(0) target the 0 button, and it requires
        // distinct values for the ids to be unique.
        radioButton.setId(value);
        RadioGroup.LayoutParams params =
                new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        radioButton.setLayoutParams(params);
        radioButton.setChecked(false);

        radioGroup.addView(radioButton);
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // A check made by reset() (tag TAG_RESET) is not reported
            if (ZeroToXSelectorView.this.radioGroup.getTag() != null
                    && (int) ZeroToXSelectorView.this.radioGroup.getTag() == TAG_RESET) {
                ZeroToXSelectorView.this.radioGroup.setTag(TAG_DEFAULT);
            } else {
                // The tag returns to TAG_DEFAULT in both branches, so one reset mark suppresses
                // only one event.
                ZeroToXSelectorView.this.radioGroup.setTag(TAG_DEFAULT);
                // Skipping an id equal to lastCheckedId is what keeps checkViewOnPosition silent.
                if (lastCheckedId != checkedId && roomsChangeListener != null) {
                    roomsChangeListener.onMinValueChange(ZeroToXSelectorView.this,getRoomOrPosition(checkedId));
                    lastCheckedId = checkedId;
                }
            }
        }
    };

    private void initViews() {
        inflate(getContext(), R.layout.view_zero_to_six, this);
        ButterKnife.bind(this);
    }


    public int getMinRoom() {
        // getCheckedRadioButtonId is -1 when nothing is checked; that matches no child, so the
        // result is 0.
        int checkeRadioButtonId = radioGroup.getCheckedRadioButtonId();
        return getRoomOrPosition(checkeRadioButtonId);
    }

    public void enableTill(int rooms) {
        int size = radioGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
            // The index decides, not the value. With buttons 0,1,2,3, enableTill(2) enables the
            // first three and disables the one labelled 3+.
            button.setEnabled(i <= rooms);
        }
    }

    public void enableAll() {
        // Passing the child count makes i <= rooms true for every index, so all buttons are
        // enabled.
        enableTill(radioGroup.getChildCount());
    }

    public void setOnRoomsChangeListener(OnRoomsChange listener) {
        roomsChangeListener = listener;
    }

    private int getRoomOrPosition(int selectedId) {
        int viewsCount = radioGroup.getChildCount();
        for (int i = 0; i < viewsCount; i++) {
            View view = radioGroup.getChildAt(i);
            if (selectedId == view.getId()) {
                // The tag holds the number given to setData, so the "3+" button yields 3.
                return (int)view.getTag();
            }
        }
        return 0;
    }

    /**
     * Checks the 0 RadioButton without notifying the listener
     */
    public void reset(){
        // The listener is silenced in two ways: it is nulled here, and the group is also marked
        // TAG_RESET.
        OnRoomsChange backupListener = roomsChangeListener;
        roomsChangeListener = null;
        // With lastCheckedId at 0, a later user check of the 0 button is not reported until some
        // other button has been checked.
        lastCheckedId = 0;
        radioGroup.setTag(TAG_RESET);
        radioGroup.check(0);
        // If 0 was already checked, check(0) fires no event, so the tag is cleared here rather
        // than left to swallow the next user check.
        radioGroup.setTag(TAG_DEFAULT);
        roomsChangeListener = backupListener;
    }

    public void checkViewOnPosition(int position){
        // Any out-of-range position falls back to index 0, the 0 button.
        if (position < 0 || position >= radioGroup.getChildCount()){
            position = 0;
        }

        int checkedId = radioGroup.getCheckedRadioButtonId();
        int positionId = radioGroup.getChildAt(position).getId();
        if (checkedId != positionId){
            // Setting lastCheckedId before check makes the listener see an unchanged id and report
            // nothing.
            lastCheckedId = positionId;
            radioGroup.check(radioGroup.getChildAt(position).getId());
        }
    }

    public interface OnRoomsChange {
        void onMinValueChange(View view, int value);
    }
}

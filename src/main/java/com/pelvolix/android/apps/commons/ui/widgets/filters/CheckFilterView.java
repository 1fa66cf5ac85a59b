/*
 * Filter row holding one switch: setTitle labels the switch, setData sets its state without
 * telling the listener, and a toggle by the user reaches the OnCheckFilterValueChanged listener
 * with this view and the new state.
 */
package com.pelvolix.android.apps.commons.ui.widgets.filters;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.pelvolix.android.apps.commons.R;

/**
 * An on/off filter. The listener hears the user's switching, not setData's.
 */
public class CheckFilterView extends FilterView<Boolean> {

    private final SwitchCompat switchView;
    private OnCheckFilterValueChanged listener;
    /**
     * Kept in a field so setData can detach and reattach the same instance.
     */
    private final CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (listener != null) {
                listener.onCheckFilterValueChanged(CheckFilterView.this, isChecked);
            }
        }
    };

    public CheckFilterView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_filter_check, this, true);
        switchView = (SwitchCompat) findViewById(R.id.filter_switch);
        switchView.setOnCheckedChangeListener(checkedListener);
    }

    public void setOnCheckFilterValueChanged(OnCheckFilterValueChanged listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(String title) {
        switchView.setText(title);
    }

    @Override
    public void setData(Boolean checked) {
        // The listener is removed around setChecked so a state set by code is not reported as a
        // change by the user.
        switchView.setOnCheckedChangeListener(null);
        // Null counts as unchecked, which also avoids unboxing a null Boolean.
        switchView.setChecked(checked != null && checked);
        switchView.setOnCheckedChangeListener(checkedListener);
    }

    public interface OnCheckFilterValueChanged {
        void onCheckFilterValueChanged(View view, boolean isChecked);
    }
}

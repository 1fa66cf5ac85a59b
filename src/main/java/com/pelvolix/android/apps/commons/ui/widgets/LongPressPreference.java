/*
 * A preference whose row also reacts to long presses. Each bind attaches a long-click listener to
 * the row view. That listener runs the preference's click hook, then asks an optional listener
 * whether the press was consumed.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;

public class LongPressPreference extends Preference {

    public interface OnPreferenceLongClickListener {
        boolean onPreferenceLongClick(Preference preference);
    }

    private OnPreferenceLongClickListener onPreferenceLongClickListener;

    public LongPressPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public LongPressPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LongPressPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongPressPreference(Context context) {
        super(context);
    }

    @Override public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Set on every bind so that a reused row view calls back into the preference currently
        // bound to it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {
                return performLongClick();
            }
        });
    }

    private boolean performLongClick() {
        if (isEnabled()) {
            // Runs the preference's onClick hook first, before the long-click listener is
            // consulted.
            onClick();
            if (onPreferenceLongClickListener != null) {
                return onPreferenceLongClickListener.onPreferenceLongClick(this);
            }
        }
        // A disabled preference, or one without a listener, reports the long press as not handled.
        return false;
    }

    public void setOnPreferenceLongClickListener(OnPreferenceLongClickListener onPreferenceLongClickListener) {
        this.onPreferenceLongClickListener = onPreferenceLongClickListener;
    }
}

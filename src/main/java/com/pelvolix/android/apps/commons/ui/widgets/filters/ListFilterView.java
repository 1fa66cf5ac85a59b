/*
 * Shows a filter as a title above one spinner, inflated from view_filter_list. selectedPosition is
 * state shared by three paths: the selection callback notifies the listener only when the spinner
 * reports a position different from it, setData clears it, and select sets it before moving the
 * spinner.
 */
package com.pelvolix.android.apps.commons.ui.widgets.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.R;

import java.util.List;

/**
 * A filter chosen from a list. The listener hears the user's choices, not those set by select.
 */
public class ListFilterView extends FilterView<List<String>> {

    private final TextView titleTextView;
    private final Spinner spinner;
    private OnListFilterValueChanged listener;
    private int selectedPosition = AdapterView.INVALID_POSITION;

    public ListFilterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_filter_list, this, true);
        titleTextView = (TextView) findViewById(R.id.filter_title);
        spinner = (Spinner) findViewById(R.id.filter_spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: after select(2), the spinner's report of 2 matches and is dropped; a
                // later user pick of 4 differs, is stored, and the listener gets 4. With no
                // listener set, the position is still stored.
                if (position != selectedPosition) {
                    selectedPosition = position;
                    if (listener != null) {
                        listener.onListFilterValueChanged(ListFilterView.this, position);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setOnListFilterValueChanged(OnListFilterValueChanged listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setData(List<String> values) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Cleared before the new adapter is set, so the first position the spinner reports for the
        // new options, whatever it is, reaches the listener.
        selectedPosition = AdapterView.INVALID_POSITION;
        spinner.setAdapter(adapter);
    }

    public void select(int position) {
        // Stored first so that when the spinner reports this position the callback sees no change;
        // false also skips the selection animation.
        selectedPosition = position;
        spinner.setSelection(position, false);
    }

    public interface OnListFilterValueChanged {
        void onListFilterValueChanged(View view, int selectedPosition);
    }
}

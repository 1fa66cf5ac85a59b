/*
 * Shows a filter as a title above two spinners, inflated from view_filter_range. One selection
 * listener serves both spinners and reads both positions, so a change on either reports the whole
 * pair, but only when it differs from the stored fromPosition and toPosition. select stores the
 * pair before moving the spinners, so that move is not reported.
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
import java.util.Map;

/**
 * A filter between two values, each chosen from its list ("from" and "to"). The listener hears the
 * user's choices, not those set by select.
 */
public class RangeFilterView extends FilterView<Map<String, List<String>>> {

    private final TextView titleTextView;
    private final Spinner fromSpinner;
    private final Spinner toSpinner;
    private OnRangeFilterValueChanged listener;
    private int fromPosition = AdapterView.INVALID_POSITION;
    private int toPosition = AdapterView.INVALID_POSITION;

    public RangeFilterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_filter_range, this, true);
        titleTextView = (TextView) findViewById(R.id.filter_title);
        fromSpinner = (Spinner) findViewById(R.id.filter_from_spinner);
        toSpinner = (Spinner) findViewById(R.id.filter_to_spinner);
        AdapterView.OnItemSelectedListener selectionListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position argument is ignored: both spinners are read so the pair is complete
                // whichever one fired.
                int from = fromSpinner.getSelectedItemPosition();
                int to = toSpinner.getSelectedItemPosition();
                // Example: stored (1, 3) and the user sets the to spinner to 5; the pair (1, 5)
                // differs, is stored, and the listener gets from 1 and to 5. Nothing here keeps
                // from at or below to.
                if (from != fromPosition || to != toPosition) {
                    fromPosition = from;
                    toPosition = to;
                    if (listener != null) {
                        listener.onRangeFilterValueChanged(RangeFilterView.this, from, to);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        fromSpinner.setOnItemSelectedListener(selectionListener);
        toSpinner.setOnItemSelectedListener(selectionListener);
    }

    public void setOnRangeFilterValueChanged(OnRangeFilterValueChanged listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setData(Map<String, List<String>> values) {
        // Each spinner takes the list under its key, "from" or "to". Unlike
        // ListFilterView.setData, the stored pair is not cleared, so if the new spinners report
        // the same pair as before, the listener is not called.
        fromSpinner.setAdapter(adapterFor(values.get("from")));
        toSpinner.setAdapter(adapterFor(values.get("to")));
    }

    /**
     * Both positions are stored before either spinner moves, so when the callback compares the
     * spinners' positions with the stored pair they already match.
     */
    public void select(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        fromSpinner.setSelection(fromPosition, false);
        toSpinner.setSelection(toPosition, false);
    }

    private ArrayAdapter<String> adapterFor(List<String> values) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public interface OnRangeFilterValueChanged {
        void onRangeFilterValueChanged(View view, int minSelectedPosition, int maxSelectedPosition);
    }
}

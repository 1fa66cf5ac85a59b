/*
 * Wires a ResultsListWithToolbarFragment to its inflated layout. The constructor looks up each
 * view in source and stores it on the target's fields, then attaches a debounced click listener to
 * the back button that calls the target's onClickBack. unbind reverses this by nulling every bound
 * field and removing the listener, and it may be called only once.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.ResultsRangeTextView;

import es.garlebex.and.pelvolix.R;

public class ResultsListWithToolbarFragment_ViewBinding implements Unbinder {
    private ResultsListWithToolbarFragment target;

    /**
     * Holds the back-button view so unbind can detach its click listener.
     */
    private View view2131755358;

    /**
     * Must run on the UI thread after source has been inflated. A missing required view makes
     * Butter Knife throw here, with the field or method name in its message.
     */
    @UiThread
    public ResultsListWithToolbarFragment_ViewBinding(final ResultsListWithToolbarFragment target, View source) {
        this.target = target;

        View view;
        target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.no_results_layout, "field 'noResultsLayout'", ViewGroup.class);
        target.noResultsReason = Utils.findRequiredViewAsType(source, R.id.no_results_reason_text, "field 'noResultsReason'", TextView.class);
        target.noResultsHint = Utils.findRequiredViewAsType(source, R.id.no_results_hint_text, "field 'noResultsHint'", TextView.class);
        target.resultsListContainer = Utils.findRequiredViewAsType(source, R.id.results_list_container, "field 'resultsListContainer'", ViewGroup.class);
        target.headerResults = Utils.findRequiredViewAsType(source, R.id.header_results, "field 'headerResults'", ResultsRangeTextView.class);
        // Optional lookups: resultDetailContainer and empty stay null when the layout has no such
        // view, so the fragment must null-check them.
        target.resultDetailContainer = Utils.findOptionalViewAsType(source, R.id.result_detail_container, "field 'resultDetailContainer'", FrameLayout.class);
        target.empty = source.findViewById(R.id.empty);
        target.filtersContainer = Utils.findRequiredViewAsType(source, R.id.filters_container, "field 'filtersContainer'", ViewGroup.class);
        target.filtersDivider = Utils.findRequiredView(source, R.id.filters_divider, "field 'filtersDivider'");
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onClickBack'");
        view2131755358 = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so one double
        // tap does not run onClickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultsListWithToolbarFragment target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noResultsLayout = null;
        target.noResultsReason = null;
        target.noResultsHint = null;
        target.resultsListContainer = null;
        target.headerResults = null;
        target.resultDetailContainer = null;
        target.empty = null;
        target.filtersContainer = null;
        target.filtersDivider = null;

        view2131755358.setOnClickListener(null);
        view2131755358 = null;
    }
}

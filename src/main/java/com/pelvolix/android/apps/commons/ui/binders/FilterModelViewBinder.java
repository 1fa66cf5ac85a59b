/*
 * Turns a list of FilterViewModel into removable bubble views inside a parent group, replacing
 * whatever the parent held before. Every bubble gets the same remove callback, which passes the
 * bubble and filter id on to the OnRemoveListener set at that moment, if there is one.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.FilterBubbleView;

import java.util.List;

public class FilterModelViewBinder {

    private Context context;
    private OnRemoveListener listener;
    /**
     * A single instance serves every bubble and looks up listener on each call, so
     * setOnRemoveListener may come before or after bind.
     */
    private FilterBubbleView.OnRemoveFilterListener removeFilterListener
            = new FilterBubbleView.OnRemoveFilterListener() {
        @Override
        public void removeFilter(FilterBubbleView view, String id) {
            if (listener != null) {
                listener.removeFilter(view, id);
            }
        }
    };

    public FilterModelViewBinder(Context context) {
        this.context = context;
    }

    /**
     * The parent is cleared first on every path, so repeated calls never stack bubbles, and an
     * empty list leaves the parent empty. Each call creates new bubble views rather than reusing
     * the old ones.
     */
    public void bind(@NonNull List<FilterViewModel> filters, @NonNull ViewGroup parent) {
        if (filters == null) {
            parent.removeAllViews();
        } else {
            parent.removeAllViews();
            for (int i = 0; i < filters.size(); i++) {
                FilterViewModel model = filters.get(i);
                FilterBubbleView view = getView();
                view.setOnRemoveFilterListener(removeFilterListener);
                view.setData(model.getName(), model.getValue());
                parent.addView(view);
            }
        }
    }

    public void setOnRemoveListener(OnRemoveListener listener) {
        this.listener = listener;
    }

    private FilterBubbleView getView() {
        return new FilterBubbleView(context);
    }

    public interface OnRemoveListener {
        void removeFilter(View view, String filterId);
    }
}

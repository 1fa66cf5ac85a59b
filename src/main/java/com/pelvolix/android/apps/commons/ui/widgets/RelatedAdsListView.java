/*
 * Lists related ads as stacked child views built from a RelatedAdsListAdapter. Every data change,
 * new adapter or reattachment clears the container and creates one row per item. The
 * DataSetObserver is registered on setAdapter and on attach, and dropped on detach or when the
 * adapter is cleared. observerRegistered tracks this so the observer is never registered twice,
 * which the adapter's observable rejects with an exception.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsListAdapter;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

public class RelatedAdsListView extends BaseRelatedAdsView {

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            rebuildViews();
        }
    };
    @BindView(R.color.abc_tint_switch_thumb)
    LinearLayoutCompat adsContainer;
    private RelatedAdsListAdapter adapter;
    private boolean observerRegistered;

    public RelatedAdsListView(Context context) {
        // The constructors chain down to the three-argument one, so init runs exactly once; the
        // four-argument one calls init itself.
        this(context, null);
    }

    public RelatedAdsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedAdsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(21)
    public RelatedAdsListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    @Override
    public void setAdapter(RelatedAdsAdapter adapter) {
        // Unregisters from the old adapter before switching, so the old adapter no longer triggers
        // rebuilds here. The adapter must be a RelatedAdsListAdapter, or the cast throws
        // ClassCastException.
        if (null != adapter) {
            if (null != this.adapter && observerRegistered) {
                this.adapter.unregisterDataSetObserver(dataSetObserver);
            }
            this.adapter = (RelatedAdsListAdapter) adapter;
            this.adapter.registerDataSetObserver(dataSetObserver);
            observerRegistered = true;
            rebuildViews();
        } else {
            if (null != this.adapter && observerRegistered) {
                this.adapter.unregisterDataSetObserver(dataSetObserver);
            }
            // A null adapter leaves the current rows on screen and only detaches the observer.
            observerRegistered = false;
            this.adapter = null;
        }
    }

    private void init() {
        inflate(getContext(), R.layout.view_similar_ads_list, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching rebuilds, so changes made while the view was detached and unobserved still
        // show.
        if (adapter != null && !observerRegistered) {
            adapter.registerDataSetObserver(dataSetObserver);
            observerRegistered = true;
            rebuildViews();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adapter != null && observerRegistered) {
            adapter.unregisterDataSetObserver(dataSetObserver);
            observerRegistered = false;
        }
    }

    private void rebuildViews() {
        // An empty adapter hides the whole view, and the container is still cleared below.
        setVisibility(adapter.getCount() == 0 ? GONE : VISIBLE);

        adsContainer.removeAllViews();

        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is null, so every row is a fresh view and no rows are recycled.
            final View view = adapter.getView(i, null, this);
            // A row that is not a SnippetView throws here, after the earlier rows have already
            // been added.
            checkViewType(view);
            ViewGroup.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            adsContainer.addView(view, layoutParams);
        }
    }

    private void checkViewType(final View view) {
        if (!(view instanceof SnippetView)) {
            throw new IllegalArgumentException("View must extend SnippetView");
        }
    }
}

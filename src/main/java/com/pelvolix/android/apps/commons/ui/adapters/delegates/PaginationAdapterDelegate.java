/*
 * Creates and binds the pagination row for PaginationViewModel items, choosing between two view
 * classes by an A/B test. When the paginator test's option is "c", a PaginationTopBottomView is
 * used; otherwise a PaginationView is used. Both views are set up with the same three string
 * resources and the same page-change listener. Binding passes the model's total ad count, current
 * page and ads per page to whichever view is present. init sets the view type, and
 * setOnPageChangeListener should be called before holders are created.
 */
package com.pelvolix.android.apps.commons.ui.adapters.delegates;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.abtest.AvailableTests;
import com.pelvolix.android.apps.commons.tracker.abtest.TestUtil;
import com.pelvolix.android.apps.commons.ui.model.PaginationViewModel;
import com.pelvolix.android.apps.commons.ui.widgets.PaginationTopBottomView;
import com.pelvolix.android.apps.commons.ui.widgets.PaginationView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PaginationAdapterDelegate implements AdapterDelegate<List<?>> {

    @Inject Provider<PaginationView> providerPages;
    @Inject Provider<PaginationTopBottomView> providerTopBottom;
    @Inject AbTestManager testManager;

    /**
     * Read only when a holder is created, so changing it later does not reach views already built.
     */
    private PaginationView.OnPageChangeListener paginationListener;

    private int viewType;

    public void init(int viewType) {
        this.viewType = viewType;
    }

    @Override public int getItemViewType() {
        return viewType;
    }

    @Override public boolean isForViewType(List<?> items, int position) {
        return items.get(position) instanceof PaginationViewModel;
    }

    @NonNull
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder;

        // The test is consulted again on every create and bind, and the cast in onBindViewHolder
        // relies on it giving the same answer it gave when this holder was created.
        if (TestUtil.isTestOption(
                testManager.getTest(AvailableTests.FIREBASE_TEST_PAGINATOR_ABC), "c")) {

            PaginationTopBottomView paginationView = providerTopBottom.get();
            // Both view classes are set up identically, so the test changes only which view class
            // is used, not its texts or listener.
            paginationView.init(R.string.footer_text_load_from_push, R.string.page,
                    R.string.footer_text_no_more_updates);
            paginationView.setOnPageChangeListener(paginationListener);
            holder = new RecyclerView.ViewHolder(paginationView) {
            };
        } else {

            PaginationView paginationView = providerPages.get();
            paginationView.init(R.string.footer_text_load_from_push, R.string.page,
                    R.string.footer_text_no_more_updates);
            paginationView.setOnPageChangeListener(paginationListener);
            holder = new RecyclerView.ViewHolder(paginationView) {
            };
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder) {

        if (TestUtil.isTestOption(
                testManager.getTest(AvailableTests.FIREBASE_TEST_PAGINATOR_ABC), "c")) {

            // Both branches make the same update call and differ only in the class the itemView is
            // cast to.
            PaginationTopBottomView paginationView =
                    (PaginationTopBottomView) holder.itemView;
            PaginationViewModel model = ((PaginationViewModel) items.get(position));
            paginationView.update(model.totalAds, model.currentPage, model.adsPerPage);
        } else {
            PaginationView paginationView = (PaginationView) holder.itemView;
            PaginationViewModel model = ((PaginationViewModel) items.get(position));
            paginationView.update(model.totalAds, model.currentPage, model.adsPerPage);
        }
    }

    @Override public int getSpanSize() {
        return -1;
    }

    public void setOnPageChangeListener(PaginationView.OnPageChangeListener paginationListener) {
        this.paginationListener = paginationListener;
    }
}

/*
 * Supplies the shared searches screen with its home-specific parts: an injected presenter, plus
 * the text and icon shown when the list is empty. The presenter field is filled by injection, so
 * getPresenter returns null until injection has run.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.R;

/**
 * The searches tab: the stored searches with their new-ads counts.
 */
public class HomesSearchesWithToolbarFragment extends SearchesWithToolbarFragment<HomesQuery> {

    @Inject
    SearchesPresenter presenter;

    /**
     * Gives the fragment an empty argument bundle, so getArguments returns a bundle rather than
     * null.
     */
    public static HomesSearchesWithToolbarFragment newInstance() {
        HomesSearchesWithToolbarFragment fragment = new HomesSearchesWithToolbarFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The field is declared with the raw SearchesPresenter type, so returning it as the HomesQuery
     * form is an unchecked conversion.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected SearchesPresenter<HomesQuery> getPresenter() {
        return presenter;
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.searches_no_recent_hint);
    }

    @Override
    protected int getEmptyIconResId() {
        return R.drawable.vector_tabbar_searches;
    }
}

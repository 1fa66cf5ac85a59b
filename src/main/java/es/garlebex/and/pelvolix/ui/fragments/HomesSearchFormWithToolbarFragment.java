package es.garlebex.and.pelvolix.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.R;

/**
 * The search tab: the home search form, always open, under its own toolbar.
 */
public class HomesSearchFormWithToolbarFragment extends SearchFormWithToolbarFragment<HomesQuery> {

    @Inject
    SearchFormWithToolbarPresenter presenter;

    public static HomesSearchFormWithToolbarFragment newInstance(HomesQuery query) {
        HomesSearchFormWithToolbarFragment fragment = new HomesSearchFormWithToolbarFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(KEY_QUERY, query);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected BaseSearchFormCardView createAndAddSearchFormCardView(FrameLayout container) {
        container.removeAllViews();
        LayoutInflater.from(getActivity()).inflate(R.layout.search_form_card_toolbar, container, true);
        return (BaseSearchFormCardView) container.getChildAt(0);
    }

    @Override
    protected SearchFormWithToolbarPresenter getPresenter() {
        return presenter;
    }
}

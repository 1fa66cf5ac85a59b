package es.garlebex.and.pelvolix.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseSearchFormCardView;

import es.garlebex.and.pelvolix.R;

/**
 * The home search form, styled for the home screen or for the top of the results.
 */
public class HomesSearchFormFragment extends SearchFormFragment<HomesQuery> {

    public static HomesSearchFormFragment newInstance(int style, HomesQuery query) {
        HomesSearchFormFragment fragment = new HomesSearchFormFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_STYLE, style);
        arguments.putSerializable(KEY_QUERY, query);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected BaseSearchFormCardView createAndAddSearchFormCardView(FrameLayout container, int style) {
        container.removeAllViews();
        int layout = style == STYLE_SERP ? R.layout.search_form_card_serp : R.layout.search_form_card_homescreen;
        LayoutInflater.from(getActivity()).inflate(layout, container, true);
        return (BaseSearchFormCardView) container.getChildAt(0);
    }
}

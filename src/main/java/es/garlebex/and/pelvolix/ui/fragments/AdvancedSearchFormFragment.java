/*
 * Presents the advanced search form as a FiltersView and relays user edits between it and
 * AdvancedSearchFormPresenter. getInstance stores the query, filters and sale flag as arguments,
 * and onCreateView builds the view. onActivityCreated wires the injected adapter to the view,
 * reads the arguments back and starts the presenter with this fragment as its viewer. Each filter
 * callback first updates the filter object from the widget's positions and then tells the
 * presenter, which answers through updateFilters and updateAvailableAds. Search presses, the home
 * button and the reset menu item also go straight to the presenter.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesFilters;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.DictionaryFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.FiltersAdapter;
import com.pelvolix.android.apps.commons.ui.viewers.BaseAdvancedSearchFormViewer;
import com.pelvolix.android.apps.commons.ui.widgets.FiltersView;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.adapters.HomesFiltersAdapter;
import es.garlebex.and.pelvolix.ui.presenters.AdvancedSearchFormPresenter;

import java.util.List;

import javax.inject.Inject;

public class AdvancedSearchFormFragment extends com.pelvolix.android.apps.commons.ui.fragments.BaseFragment implements
        FiltersAdapter.OnFiltersValueChangeListener,
        BaseAdvancedSearchFormViewer {

    /**
     * These keys tie getInstance to onActivityCreated, so both sides must use the same constant.
     */
    private static final String ARGUMENT_KEY_QUERY = "argument.key.query";
    private static final String ARGUMENT_KEY_FILTERS = "argument.key.filters";
    private static final String ARGUMENT_KEY_TYPE = "argument.key.type";

    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    private FiltersView filtersView;
    private HomesQuery query;
    private HomesFilters filters;

    @Inject
    AdvancedSearchFormPresenter presenter;

    @Inject
    HomesFiltersAdapter adapter;

    @Inject
    StringHelper stringHelper;

    @Inject
    DigitsFormatter digitsFormatter;

    /**
     * Arguments go in a Bundle, which Android keeps when it recreates the fragment, unlike
     * constructor parameters.
     */
    public static AdvancedSearchFormFragment getInstance(HomesQuery query,
                                                         HomesFilters filters,
                                                         boolean saleType) {
        AdvancedSearchFormFragment fragment = new AdvancedSearchFormFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_KEY_QUERY, query);
        bundle.putParcelable(ARGUMENT_KEY_FILTERS, filters);
        bundle.putBoolean(ARGUMENT_KEY_TYPE, saleType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedState) {
        super.onCreate(savedState);
        // Without this flag the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built in code, so inflater and container go unused.
        filtersView = new FiltersView(getContext());
        filtersView.setOnSearchListener(searchListener);
        return filtersView;
    }

    /**
     * Initialised along with the instance, so it is already set when onCreateView passes it on.
     */
    private FiltersView.OnSearchListener searchListener = new FiltersView.OnSearchListener() {
        @Override
        public void onSearch() {
            presenter.search();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is attached before presenter.init, so any filters the presenter pushes
        // through updateFilters reach an adapter the view already shows.
        adapter.setOnFiltersValueChangeListener(this);
        filtersView.setAdapter(adapter);

        // Requires the arguments set by getInstance, since getArguments() is null otherwise and
        // these reads throw. A missing type key reads as false.
        query = getArguments().getParcelable(ARGUMENT_KEY_QUERY);
        filters = getArguments().getParcelable(ARGUMENT_KEY_FILTERS);
        boolean isSale = getArguments().getBoolean(ARGUMENT_KEY_TYPE);

        presenter.init(this, query, filters, isSale);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_advanced_search_form, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The reset item is visible only while the presenter reports that filters are applied.
        if (presenter.areFilterApplied()) {
            menu.findItem(R.id.menu_reset_filters).setVisible(true);
        } else {
            menu.findItem(R.id.menu_reset_filters).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and reset are consumed here, and any other item falls through to the superclass
        // result.
        boolean consumed = true;

        if (android.R.id.home == item.getItemId()) {
            presenter.homeClick();

        } else if (R.id.menu_reset_filters == item.getItemId()) {
            presenter.reset();

        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    public void onListFilterChange(ListFilter filter, int selectedOption) {
        filter.selectOptionAt(selectedOption);
        // Index -1 means no selection and yields a null label; otherwise, for index 2 the label is
        // the name of option 2.
        String label = selectedOption != -1 ? filter.getOption(selectedOption).getName() : null;
        presenter.listFilterChange(filter, label);
    }

    @Override
    public void onListStringFilterChange(ListStringFilter filter, int selectedOption) {
        filter.selectOptionAt(selectedOption);
        // Unlike the list and dictionary cases, the presenter gets the raw index rather than a
        // label.
        presenter.listStringFilterChange(filter, selectedOption);
    }


    @Override
    public void onDictionaryFilterChange(DictionaryFilter filter, int selectedOption) {
        filter.selectOptionAt(selectedOption);
        String label = selectedOption != -1 ? filter.getOption(selectedOption).getName() : null;
        presenter.dictionaryFilterChange(filter, label);
    }

    @Override
    public void onRangeFilterChange(RangeFilter filter, int fromOption, int toOption) {
        // Both bounds are set before the presenter is told, so it never sees a half-updated range.
        filter.setMinPositionSelected(fromOption);
        filter.setMaxPositionSelected(toOption);
        presenter.rangeFilterChange(filter);
    }

    @Override
    public void onRangeMinFilterChange(RangeFilter filter, int fromOption) {
        // Only the lower bound changes, and the upper bound keeps its earlier selection.
        filter.setMinPositionSelected(fromOption);
        presenter.rangeMinFilterChange(filter);
    }

    @Override
    public void onOptionFilterChange(CheckFilter filter, boolean checked) {
        filter.check(checked);
        presenter.optionMinFilterChange(filter);
    }

    @Override
    public void onSortFilterChange(SortFilter filter, int selectedOption) {
        filter.selectOptionAt(selectedOption);
        presenter.sortFilterChange(filter);
    }

    /**
     * The loading callbacks are empty, so this viewer shows no progress state.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void updateFilters(List<Filter> filters) {
        adapter.updateFilters(filters);
    }

    @Override
    public void updateAvailableAds(int totalAds) {
        // The formatted text is only for display, while the raw totalAds picks the plural form of
        // searchbox_search_with_number, so for example 1 and 25 can select different forms.
        String humanTotalAds = digitsFormatter.format(totalAds);
        String advertisementsString = stringHelper.getFormattedString(totalAds,
                humanTotalAds,
                R.plurals.searchbox_search_with_number);
        filtersView.setNumberOfAds(advertisementsString);
    }

    /**
     * Lets the host tell the presenter that this fragment has been selected.
     */
    public void update() {
        presenter.selected();
    }
}

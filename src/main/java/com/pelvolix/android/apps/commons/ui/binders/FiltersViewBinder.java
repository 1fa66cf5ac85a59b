/*
 * Builds and fills the editable widget for each filter type and turns user picks back into model
 * indices for an OnFilterValueChangeListener. getView picks the widget class by type id and
 * attaches one of the shared callbacks; bind then tags the widget with its list position, sets the
 * title and fills it through the matching private method. Each callback reads that tag to tell the
 * listener which filter changed, so bind must run before a widget reports a change. List,
 * dictionary and range widgets show an "any" label at index 0, so model and view indices differ by
 * one in both directions.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.OptionDictionaryFilter;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;
import com.pelvolix.android.apps.commons.exceptions.InvalidResourceException;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.DictionaryFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.widgets.ZeroToXSelectorView;
import com.pelvolix.android.apps.commons.ui.widgets.filters.CheckFilterView;
import com.pelvolix.android.apps.commons.ui.widgets.filters.FilterView;
import com.pelvolix.android.apps.commons.ui.widgets.filters.ListFilterView;
import com.pelvolix.android.apps.commons.ui.widgets.filters.RangeFilterView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FiltersViewBinder {

    private final Context context;
    /**
     * Label placed at index 0 of list, dictionary and range options; resolved once in the
     * constructor.
     */
    private final String any;
    private final StringHelper stringHelper;
    /**
     * Set through setOnFilterValueChangeListener and read by every callback when a value changes.
     */
    private OnFilterValueChangeListener listener;

    private CheckFilterView.OnCheckFilterValueChanged checkListener
            = new CheckFilterView.OnCheckFilterValueChanged() {
        @Override
        public void onCheckFilterValueChanged(View view, boolean isChecked) {
            // The tag is the filter position stored by bind; the Integer cast relies on bind
            // having run.
            int position = (Integer) view.getTag();
            listener.onOptionFilterChange(position, isChecked);
        }
    };

    private ListFilterView.OnListFilterValueChanged listListener
            = new ListFilterView.OnListFilterValueChanged() {
        @Override
        public void onListFilterValueChanged(View view, int selectedPosition) {
            int position = (Integer) view.getTag();
            // Subtracts one to skip the "any" entry added by formatListValues: view index 0
            // reports -1, and view index 3 reports option 2.
            listener.onListFilterChange(position, selectedPosition - 1);
        }
    };

    private ListFilterView.OnListFilterValueChanged listStringListener
            = new ListFilterView.OnListFilterValueChanged() {
        @Override
        public void onListFilterValueChanged(View view, int selectedPosition) {
            int position = (Integer) view.getTag();
            // No shift here, because bindListStringFilter shows the options without an "any"
            // entry.
            listener.onListStringFilterChange(position, selectedPosition);
        }
    };

    private ListFilterView.OnListFilterValueChanged dictionaryListener
            = new ListFilterView.OnListFilterValueChanged() {
        @Override
        public void onListFilterValueChanged(View view, int selectedPosition) {
            int position = (Integer) view.getTag();
            // Shifted by one like list filters, because formatDictionaryValues also puts "any"
            // first.
            listener.onDictionaryFilterChange(position, selectedPosition - 1);
        }
    };

    private RangeFilterView.OnRangeFilterValueChanged rangeListener
            = new RangeFilterView.OnRangeFilterValueChanged() {
        @Override
        public void onRangeFilterValueChanged(View view, int minSelectedPosition, int maxSelectedPosition) {
            int position = (Integer) view.getTag();
            // Both ends shift by one for the "any" entry at the head of the from and to lists, so
            // choosing "any" on both sides reports -1 and -1.
            listener.onRangeFilterChange(position, minSelectedPosition - 1, maxSelectedPosition - 1);
        }
    };

    private ListFilterView.OnListFilterValueChanged sortListener = new ListFilterView.OnListFilterValueChanged() {
        @Override
        public void onListFilterValueChanged(View view, int selectedPosition) {
            int position = (Integer) view.getTag();
            // Sort options come straight from the filter with no "any" entry, so the index passes
            // through unchanged.
            listener.onSortFilterChange(position, selectedPosition);
        }
    };

    private ZeroToXSelectorView.OnRoomsChange zeroToSixListener = new ZeroToXSelectorView.OnRoomsChange() {
        @Override
        public void onMinValueChange(View view, int selectedPosition) {
            int position = (Integer) view.getTag();
            // Reports one less than the selected index, the inverse of the +1 that
            // bindRangeMinFilter applies when checking a position.
            listener.onRangeMinFilterChange(position, selectedPosition - 1);
        }
    };

    @Inject
    public FiltersViewBinder(@ForActivityContext Context activityContext, StringHelper stringHelper) {
        this.context = activityContext;
        this.stringHelper = stringHelper;
        // Looks the string up by name in the context's package rather than through a compile-time
        // resource id.
        int resId = context.getResources().getIdentifier("filter_selection_any", "string", context.getPackageName());
        this.any = context.getString(resId);
        // An empty label is rejected up front, since every list and range menu shows it as its
        // first entry.
        if (TextUtils.isEmpty(any)) {
            throw new InvalidResourceException("Cannot find filter_selection_any in resources");
        }
    }

    public void setOnFilterValueChangeListener(OnFilterValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a FilterType id to a new widget with its matching callback. RANGE and RANGE_PRICE share
     * one range widget and callback and differ only in how bind formats the values. An id not
     * listed throws IllegalArgumentException.
     */
    public View getView(int type) {

        FilterView filterView;
        if (type == FilterType.LIST.id) {
            filterView = new ListFilterView(context);
            ((ListFilterView) filterView).setOnListFilterValueChanged(listListener);
        } else if (type == FilterType.LIST_STRING.id) {
            filterView = new ListFilterView(context);
            ((ListFilterView) filterView).setOnListFilterValueChanged(listStringListener);
        } else if (type == FilterType.DICTIONARY.id) {
            filterView = new ListFilterView(context);
            ((ListFilterView) filterView).setOnListFilterValueChanged(dictionaryListener);
        } else if (type == FilterType.RANGE.id || type == FilterType.RANGE_PRICE.id ) {
            filterView = new RangeFilterView(context);
            ((RangeFilterView) filterView).setOnRangeFilterValueChanged(rangeListener);
        } else if (type == FilterType.OPTION.id) {
            filterView = new CheckFilterView(context);
            ((CheckFilterView) filterView).setOnCheckFilterValueChanged(checkListener);
        } else if (type == FilterType.SORT.id) {
            filterView = new ListFilterView(context);
            ((ListFilterView) filterView).setOnListFilterValueChanged(sortListener);
        } else if (type == FilterType.RANGE_MIN.id) {
            filterView = new ZeroToXSelectorView(context);
            ((ZeroToXSelectorView) filterView).setOnRoomsChangeListener(zeroToSixListener);
        } else {
            throw new IllegalArgumentException(type + " is invalid As FilterType");
        }
        return filterView;

    }

    public void bind(Filter filter, View view, int type, int position) {
        // The tag is set on every bind, so a recycled widget reports the position it currently
        // shows.
        view.setTag(position);
        ((FilterView) view).setTitle(filter.getTitle());

        // The type must match the one given to getView; otherwise the casts to the filter and
        // widget classes throw. An id that no branch matches leaves the widget with only its tag
        // and title set.
        if (type == FilterType.LIST.id) {
            bindListFilter((ListFilter) filter, (ListFilterView) view);
        } else if (type == FilterType.LIST_STRING.id) {
            bindListStringFilter((ListStringFilter) filter, (ListFilterView) view);
        } else if (type == FilterType.DICTIONARY.id) {
            bindDictionaryFilter((DictionaryFilter) filter, (ListFilterView) view);
        } else if (type == FilterType.RANGE.id) {
            bindRangeFilter((RangeFilter) filter, (RangeFilterView) view);
        } else if (type == FilterType.RANGE_PRICE.id){
            bindRangePriceFilter((RangeFilter) filter, (RangeFilterView) view);
        }  else if (type == FilterType.OPTION.id) {
            bindCheckFilter((CheckFilter) filter, (CheckFilterView) view);
        } else if (type == FilterType.SORT.id) {
            bindSortFilter((SortFilter) filter, (ListFilterView) view);
        } else if (type == FilterType.RANGE_MIN.id) {
            bindRangeMinFilter((RangeFilter) filter, (ZeroToXSelectorView) view);
        }
    }

    private void bindListFilter(ListFilter filter, ListFilterView view) {

        List<OptionFilter> filterOptions = filter.getOptions();
        List<String> filtersOptionsFormatted = formatListValues(filterOptions);
        view.setData(filtersOptionsFormatted);
        // Model position -1 becomes view index 0, the "any" entry, and position 1 becomes index 2.
        view.select(filter.getSelectedPosition() + 1);
    }

    private void bindListStringFilter(ListStringFilter filter, ListFilterView view) {

        List<String> filterOptions = filter.getOptions();
        List<String> filtersOptionsFormatted = filterOptions;
        view.setData(filtersOptionsFormatted);
        // Options are shown as given, so the model position is the view index.
        view.select(filter.getSelectedPosition());
    }

    private void bindDictionaryFilter(DictionaryFilter filter, ListFilterView view) {
        List<OptionDictionaryFilter> filterOptions = filter.getOptions();
        List<String> filtersOptionsFormatted = formatDictionaryValues(filterOptions);
        view.setData(filtersOptionsFormatted);
        view.select(filter.getSelectedPosition() + 1);
    }

    private void bindRangeFilter(RangeFilter filter, RangeFilterView view) {

        // A new map on each call, keyed "from" and "to"; the two lists have equal contents but are
        // separate objects.
        Map<String, List<String>> ranges = new HashMap<>();
        Pair<List<String>, List<String>> pair = formatRangesValues(filter);

        ranges.put("from", pair.first);
        ranges.put("to", pair.second);

        view.setData(ranges);
        // Each end shifts by one: a min of -1 and a max of 2 select "any" in the from list and the
        // third value in the to list.
        view.select(filter.getMinSelectedPosition() + 1, filter.getMaxSelectedPosition() + 1);
    }

    private void bindRangePriceFilter(RangeFilter filter, RangeFilterView view) {
        Map<String, List<String>> ranges = new HashMap<>();
        // Same layout as bindRangeFilter, but StringHelper formats the values as prices.
        Pair<List<String>, List<String>> pair = formatRangePricesValues(filter);

        ranges.put("from", pair.first);
        ranges.put("to", pair.second);

        view.setData(ranges);
        view.select(filter.getMinSelectedPosition() + 1, filter.getMaxSelectedPosition() + 1);
    }

    private void bindRangeMinFilter(RangeFilter filter, ZeroToXSelectorView view) {
        // The raw range values go to the selector, and position min+1 is checked; together with
        // the -1 in zeroToSixListener, the mapping matches in both directions.
        view.setData(filter.getRange());
        view.checkViewOnPosition(filter.getMinSelectedPosition() + 1);
    }

    private void bindCheckFilter(CheckFilter filter, CheckFilterView view) {
        view.setData(Boolean.valueOf(filter.isChecked()));
    }

    private void bindSortFilter(SortFilter filter, ListFilterView view) {
        // The sort filter formats its own option labels using the activity context.
        List<String> sortOptions = filter.getFormattedOptions(context);
        view.setData(sortOptions);
        view.select(filter.getSelectedPosition());
    }

    private List<String> formatListValues(List<OptionFilter> optionFilters) {
        List<String> result = new ArrayList<>();
        // "any" goes first, so view index 0 means no selection; each option then adds its toString
        // text.
        result.add(any);
        for (int i = 0; i < optionFilters.size(); i++) {
            result.add(optionFilters.get(i).toString());
        }
        return result;
    }

    private List<String> formatDictionaryValues(List<OptionDictionaryFilter> optionFilters) {

        List<String> result = new ArrayList<>();
        result.add(any);
        for (int i = 0; i < optionFilters.size(); i++) {
            // Each option's name is treated as a string resource name in the context's package,
            // and its localized text is shown.
            result.add(context.getString(context.getResources()
                    .getIdentifier(optionFilters.get(i).getName(), "string", context.getPackageName())));
        }
        return result;
    }

    private Pair<List<String>, List<String>> formatRangesValues(RangeFilter rangeFilter) {

        List<Long> ranges = rangeFilter.getRange();
        List<String> from = new ArrayList<>();
        List<String> to = new ArrayList<>();
        from.add(any);
        to.add(any);
        String rangeFormatted;
        for (Long option : ranges) {
            // Uses the default locale's number format, so 1500 shows as "1,500" under a US locale;
            // both lists get the same label at the same index.
            rangeFormatted = NumberFormat.getInstance().format(option);
            from.add(rangeFormatted);
            to.add(rangeFormatted);
        }

        return new Pair<>(from, to);
    }

    private Pair<List<String>, List<String>> formatRangePricesValues(RangeFilter rangeFilter) {

        List<Long> ranges = rangeFilter.getRange();
        List<String> from = new ArrayList<>();
        List<String> to = new ArrayList<>();
        from.add(any);
        to.add(any);
        String rangeFormatted;
        for (Long option : ranges) {
            // Price labels come from StringHelper with the PRICE unit, instead of the plain number
            // format.
            rangeFormatted = stringHelper.format(StringHelper.Unit.PRICE, option.longValue());
            from.add(rangeFormatted);
            to.add(rangeFormatted);
        }

        return new Pair<>(from, to);
    }

    /**
     * Each position is the tag set by bind. A selected index is the view index minus one for list,
     * dictionary, range and range-min callbacks, so a pick at index 0 reports -1; list-string and
     * sort callbacks pass the view index through unchanged.
     */
    public interface OnFilterValueChangeListener {
        void onOptionFilterChange(int position, boolean isChecked);

        void onListFilterChange(int position, int selectedPosition);

        void onListStringFilterChange(int position, int selectedPosition);

        void onDictionaryFilterChange(int position, int selectedPosition);

        void onRangeFilterChange(int position, int minSelectedPosition, int maxSelectedPosition);

        void onRangeMinFilterChange(int position, int selectedPosition);

        void onSortFilterChange(int position, int selectedPosition);
    }

}

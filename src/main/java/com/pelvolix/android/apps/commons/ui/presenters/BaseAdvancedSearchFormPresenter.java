/*
 * Base presenter for an advanced-search form that keeps a typed query and a list of filter rows in
 * step with each other. Each change handler reads the user's selection from one filter, writes it
 * to the query through the abstract setValueToQuery overloads, marks the filter active or
 * inactive, then posts a FilterChangeEvent on the bus and calls getFilters. Subclasses supply the
 * query storage, the key-based readers and writers, and how filters are built and refilled.
 * Search, cancel, searching and searching-end notices all go out as bus events rather than direct
 * calls.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.api.pojos.OptionFilter;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesListFilters;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesRangeFilters;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.events.FilterChangeEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchCanceledEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchingEndEvent;
import com.pelvolix.android.apps.commons.events.FilterSearchingEvent;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.DictionaryFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.FilterRowFactory;
import com.pelvolix.android.apps.commons.filters.FilterType;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.ui.viewers.BaseAdvancedSearchFormViewer;

import java.util.List;

public abstract class BaseAdvancedSearchFormPresenter<Q extends Query>
    extends EmptyPresenter {

  protected final Context context;
  protected final AdController adController;
  protected final Bus bus;
  protected final Gson gson;

  /**
   * Query being edited; no code here assigns it, so a subclass must set it before search or
   * areFilterApplied run.
   */
  protected Q query;
  protected BaseAdvancedSearchFormViewer viewer;
  /**
   * Filter rows shown by the viewer; resetFilters iterates it, so it must be non-null before reset
   * is called.
   */
  protected List<Filter> filters;

  public BaseAdvancedSearchFormPresenter(Context context,
                                         AdController adsController,
                                         Bus bus, Gson gson) {
    this.context = context;
    this.adController = adsController;
    this.bus = bus;
    this.gson = gson;
  }

  public void search() {
    sendEventSearch();
  }

  public void listFilterChange(ListFilter filter, String option) {
    // The (String) cast on null picks the String overload of setValueToQuery, which clears the key
    // in the query.
    if(filter.hasSelection()) {
      setValueToQuery(filter.getFilterName(), option);
      filter.activate();
    } else {
      setValueToQuery(filter.getFilterName(), (String)null);
      filter.deactivate();
    }
    sendEventFilterChange();
    getFilters();
  }

  public void listStringFilterChange(ListStringFilter filter, int position) {
    if(filter.hasSelection()) {
      // The position indexes the filter's option list, so it must be in range whenever a selection
      // exists.
      setValueToQuery(filter.getFilterName(), filter.getOptions().get(position));
      filter.activate();
    } else {
      setValueToQuery(filter.getFilterName(), (String)null);
      filter.deactivate();
    }
    sendEventFilterChange();
    getFilters();
  }

  public void dictionaryFilterChange(DictionaryFilter filter, String option) {
    if(filter.hasSelection()) {
      setValueToQuery(filter.getFilterName(), option);
      filter.activate();
    } else {
      setValueToQuery(filter.getFilterName(), (String)null);
      filter.deactivate();
    }
    sendEventFilterChange();
    getFilters();
  }

  /**
   * Min and max are written to the query on their own. Each branch also activates or deactivates
   * the whole filter, which stays active while either bound is selected.
   */
  public void rangeFilterChange(RangeFilter filter) {
    // The min branch may deactivate the filter, so the max branch has to run second to reactivate
    // it when only the max bound is set.
    if(filter.hasMinOptionSelected()) {
      // The selected position indexes the shared range list, so a position of 2 in [100, 200, 300]
      // writes 300 under the min key.
      setValueToQuery(filter.getMinFilterName(),
          filter.getRange().get(filter.getMinSelectedPosition()));
      filter.activate();
    } else {
      setValueToQuery(filter.getMinFilterName(), (Long)null);
      filter.deactivate();
    }
    if(filter.hasMaxOptionSelected()) {
      setValueToQuery(filter.getMaxFilterName(),
          filter.getRange().get(filter.getMaxSelectedPosition()));
      filter.activate();
    } else {
      setValueToQuery(filter.getMaxFilterName(), (Long)null);
      if(!filter.hasMinOptionSelected()) {
        filter.deactivate();
      }
    }
    sendEventFilterChange();
    getFilters();
  }

  public void rangeMinFilterChange(RangeFilter filter) {
    if(filter.hasMinOptionSelected()) {
      setValueToQuery(filter.getMinFilterName(),
          filter.getRange().get(filter.getMinSelectedPosition()));
      filter.activate();
    } else {
      setValueToQuery(filter.getMinFilterName(), (Long)null);
      filter.deactivate();
    }
    sendEventFilterChange();
    getFilters();
  }

  /**
   * Only a checked box writes true; unchecking writes null rather than false, so the key drops out
   * of the query.
   */
  public void optionMinFilterChange(CheckFilter filter) {
    if (filter.isChecked()) {
      setValueToQuery(filter.getFilterName(), true);
      filter.activate();
    } else {
      setValueToQuery(filter.getFilterName(), (Boolean)null);
      filter.deactivate();
    }
    sendEventFilterChange();
    getFilters();
  }

  /**
   * Sorting updates only the query and the filter state: it posts no change event and does not
   * call getFilters.
   */
  public void sortFilterChange(SortFilter filter) {
    if(filter.hasSelection()) {
      setValueToQuery(filter.getFilterName(), filter.getOption(filter.getSelectedPosition()));
      filter.activate();
    } else {
      // With no selection, the query falls back to the first sort option instead of being cleared.
      setValueToQuery(filter.getFilterName(), filter.getOption(0));
      filter.deactivate();
    }
  }

  protected void addListFilter(String key, String name,
                               HomesListFilters options,
                               List<Filter> list) {
    List<OptionFilter> optionFilters = options.getOptionFilters(key);
    list.add(FilterRowFactory.build(FilterType.LIST, key, name, optionFilters));
  }

  /**
   * A null option list adds no row at all. The price_min and price_max pair gets its own row type;
   * every other pair builds a plain RANGE row.
   */
  protected void addRangeFilter(String minKey, String maxKey, String name,
                                HomesRangeFilters options,
                                List<Filter> list) {
    List<Long> values = options.getOptions(minKey);
    if(values != null) {
      if (minKey.equals("price_min") && maxKey.equals("price_max")) {
        list.add(FilterRowFactory.build(FilterType.RANGE_PRICE, minKey, maxKey, name, values));
      } else {
        list.add(FilterRowFactory.build(FilterType.RANGE, minKey, maxKey, name, values));
      }
    }
  }

  /**
   * Builds the row from the min key's options only, though both keys are passed on to the factory.
   */
  protected void addRangeMinFilter(String minKey, String maxKey, String name,
                                   HomesRangeFilters options, List<Filter> list) {
    List<Long> values = options.getOptions(minKey);
    list.add(FilterRowFactory.build(FilterType.RANGE_MIN, minKey, maxKey, name, values));
  }

  protected void addOptionFilter(String key, String name, OptionFilter option, List<Filter> list) {
    list.add(FilterRowFactory.build(FilterType.OPTION, key, name, option));
  }

  protected void addSortFilter(String key, String name, List<String> option, List<Filter> list) {
    list.add(FilterRowFactory.build(FilterType.SORT, key, name, option));
  }

  protected abstract void createListOfFilters();

  private void resetFilters() {
    for(Filter filter : filters) {
      filter.reset();
    }
  }

  protected void updateFilters() {
    // The viewer may not be attached yet, so updates are skipped while it is null.
    if(viewer != null) {
      viewer.updateFilters(filters);
    }
  }

  protected void updateTotalAds(int total) {
    if(viewer != null) {
      viewer.updateAvailableAds(total);
    }
  }

  protected abstract void prepareRentOrSaleData();

  public void homeClick() {
    sendEventSearchCanceled();
  }

  /**
   * Order matters here: the query is cleared first, then each filter is reset, then
   * applyValuesToFilters refills the filters from the cleared query before the viewer is updated
   * and listeners are told.
   */
  public void reset() {
    resetQuery();
    resetFilters();
    applyValuesToFilters(filters);
    updateFilters();
    sendEventFilterChange();
    getFilters();
  }

  protected abstract void resetQuery();

  protected abstract void applyValuesToFilters(List<Filter> filters);

  protected void sendEventFilterChange() { bus.post(new FilterChangeEvent()); }

  /**
   * Carries the current query as the event payload, so whatever the handlers have written so far
   * is what gets searched.
   */
  protected void sendEventSearch() { bus.post(new FilterSearchEvent<>(query)); }

  protected void sendEventSearching() { bus.post(new FilterSearchingEvent()); }

  protected void sendEventSearchingEnd() { bus.post(new FilterSearchingEndEvent()); }

  protected void sendEventSearchCanceled() { bus.post(new FilterSearchCanceledEvent()); }

  /**
   * Delegates to the query, so this throws if query is still null.
   */
  public boolean areFilterApplied() {
    return query.isFiltered();
  }

  @Nullable
  protected abstract String getStringValue(String key);

  @Nullable
  protected abstract Long getLongValue(String key);

  @Nullable
  protected abstract Boolean getBooleanValue(String key);

  protected abstract void setValueToQuery(String key, String value);

  protected abstract void setValueToQuery(String key, Long value);

  protected abstract void setValueToQuery(String key, Boolean value);

  protected abstract void getFilters();
}

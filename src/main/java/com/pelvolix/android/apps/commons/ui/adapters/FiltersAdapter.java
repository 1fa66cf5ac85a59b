/*
 * Shows a list of filters in a RecyclerView and leaves view creation and binding to a
 * FiltersViewBinder, keyed by each filter's type id. The binder reports a user's edit with the row
 * position as ref. The adapter looks up the filter at that index, casts it to the subtype the
 * callback implies, and forwards it with the new value to an optional
 * OnFiltersValueChangeListener. It can also reset every filter together with the FiltersService,
 * and report whether any filter is active.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.filters.CheckFilter;
import com.pelvolix.android.apps.commons.filters.DictionaryFilter;
import com.pelvolix.android.apps.commons.filters.Filter;
import com.pelvolix.android.apps.commons.filters.ListFilter;
import com.pelvolix.android.apps.commons.filters.ListStringFilter;
import com.pelvolix.android.apps.commons.filters.RangeFilter;
import com.pelvolix.android.apps.commons.filters.SortFilter;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;

import java.util.ArrayList;
import java.util.List;

public class FiltersAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements FiltersViewBinder.OnFilterValueChangeListener {

  /**
   * The constructor makes this adapter the binder's value-change listener, so edits made in bound
   * rows come back through the on...Change methods below.
   */
  private final FiltersViewBinder filtersViewBinder;
  private final FiltersService filtersService;

  protected List<Filter> items = new ArrayList<>();
  /**
   * Null until set; while it is null, every value change from the binder is dropped.
   */
  protected OnFiltersValueChangeListener listener;


  public FiltersAdapter(FiltersViewBinder filtersViewBinder,
                        FiltersService filtersService) {
    this.filtersViewBinder = filtersViewBinder;
    this.filtersService = filtersService;
    filtersViewBinder.setOnFilterValueChangeListener(this);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  /**
   * Returns the total number of items in the data set hold by the adapter.
   *
   * @return The total number of items in this adapter.
   */
  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType is the filter type id returned by getItemViewType, so the binder must produce a
    // view for every type id present in items.
    View view = filtersViewBinder.getView(viewType);
    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                           ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(layoutParams);
    // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass that only carries
    // the view.
    RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
    };
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The position is passed as the ref that the binder later hands back to the on...Change
    // methods, which use it as an index into items.
    filtersViewBinder.bind(getItem(position),
                           holder.itemView,
                           getItemViewType(position),
                           position);
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getType().id;
  }

  public void updateFilters(List<Filter> filters) {
    // The list is kept by reference, not copied, so the caller's later edits to it show through in
    // reset and hasActiveFilters. Null is kept as an empty list.
    items = filters != null ? filters : new ArrayList<Filter>();
    notifyDataSetChanged();
  }

  @Override
  public void onListFilterChange(int ref, int value) {
    if (listener != null) {
      // ref must still index the filter it was bound with, and that filter must be a ListFilter;
      // otherwise the cast throws ClassCastException or the wrong filter is reported. Each
      // callback below follows the same rule for its own subtype.
      ListFilter filter = (ListFilter) items.get(ref);
      listener.onListFilterChange(filter, value);
    }
  }

  @Override
  public void onListStringFilterChange(int ref, int value) {
    if (listener != null) {
      ListStringFilter filter = (ListStringFilter) items.get(ref);
      listener.onListStringFilterChange(filter, value);
    }
  }

  @Override
  public void onDictionaryFilterChange(int ref, int value) {
    if (listener != null) {
      DictionaryFilter filter = (DictionaryFilter) items.get(ref);
      listener.onDictionaryFilterChange(filter, value);
    }
  }

  @Override
  public void onSortFilterChange(int ref, int value) {
    if (listener != null) {
      SortFilter filter = (SortFilter) items.get(ref);
      listener.onSortFilterChange(filter, value);
    }
  }

  @Override
  public void onRangeFilterChange(int ref, int min, int max) {
    // Both bounds are forwarded together, unlike onRangeMinFilterChange, which carries only the
    // lower one.
    if (listener != null) {
      RangeFilter filter = (RangeFilter) items.get(ref);
      listener.onRangeFilterChange(filter, min, max);
    }
  }

  @Override
  public void onOptionFilterChange(int ref, boolean value) {
    if (listener != null) {
      CheckFilter filter = (CheckFilter) items.get(ref);
      listener.onOptionFilterChange(filter, value);
    }
  }

  @Override
  public void onRangeMinFilterChange(int ref, int value) {
    if (listener != null) {
      RangeFilter filter = (RangeFilter) items.get(ref);
      listener.onRangeMinFilterChange(filter, value);
    }
  }

  public void reset() {
    // Each filter is deactivated before its value is reset; then the service state is cleared and
    // every row is rebound so the views show the reset values.
    for (Filter item : items) {
      item.deactivate();
      item.reset();
    }
    filtersService.reset();
    notifyDataSetChanged();
  }

  private Filter getItem(int position) {
    return items.get(position);
  }

  public boolean hasActiveFilters() {
    // Stops at the first active filter; an empty list gives false.
    for (Filter filter : items) {
      if (filter.isActive()) {
        return true;
      }
    }
    return false;
  }

  public void setOnFiltersValueChangeListener(OnFiltersValueChangeListener listener) {
    this.listener = listener;
  }

  public interface OnFiltersValueChangeListener {
    void onListFilterChange(ListFilter item, int value);

    void onListStringFilterChange(ListStringFilter item, int value);

    void onDictionaryFilterChange(DictionaryFilter item, int value);

    void onSortFilterChange(SortFilter item, int value);

    void onRangeFilterChange(RangeFilter item, int from, int to);

    void onOptionFilterChange(CheckFilter item, boolean value);

    void onRangeMinFilterChange(RangeFilter item, int value);
  }
}

/*
 * Merges two lists of saved searches into one RecyclerView list with section headers and a
 * divider. Each section's searches live in its own SearchesAdapterDelegate, and getItems rebuilds
 * the flat list from both every time it is called. The four delegates are registered with
 * delegatesManager under their own view types. The header and divider delegates also receive this
 * adapter when they are initialised.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.model.DividerViewModel;
import com.pelvolix.android.apps.commons.ui.model.SectionHeaderViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllSearchesDelegatesAdapter<Q extends Query>
        extends DelegatesRecyclerAdapter {

  /**
   * These four view type ids must stay distinct, because each delegate is registered under one of
   * them.
   */
  private static final int VIEW_TYPE_SEARCH_NEW_ADS = 0;
  private static final int VIEW_TYPE_SEARCH_ALL = 1;
  private static final int VIEW_TYPE_HEADER = 2;
  private static final int VIEW_TYPE_DIVIDER = 3;

  private final SearchesAdapterDelegate allSearchesAdapterDelegate;
  private final SearchesAdapterDelegate newAdsSearchesAdapterDelegate;
  private final SectionHeaderAdapterDelegate sectionHeaderAdapterDelegate;
  private final DividerAdapterDelegate dividerAdapterDelegate;
  private final Context context;

  public AllSearchesDelegatesAdapter(Context context,
      SearchesAdapterDelegate newAdsSearchesAdapterDelegate,
      SearchesAdapterDelegate allSearchesAdapterDelegate,
      SectionHeaderAdapterDelegate sectionHeaderAdapterDelegate,
      DividerAdapterDelegate dividerAdapterDelegate) {
    super(context);
    this.context = context;
    this.newAdsSearchesAdapterDelegate = newAdsSearchesAdapterDelegate;
    this.allSearchesAdapterDelegate = allSearchesAdapterDelegate;
    this.sectionHeaderAdapterDelegate = sectionHeaderAdapterDelegate;
    // The header and divider delegates get this adapter as well, and the search delegates are
    // initialised separately in initDelegates.
    this.sectionHeaderAdapterDelegate.init(VIEW_TYPE_HEADER, this);
    this.dividerAdapterDelegate = dividerAdapterDelegate;
    this.dividerAdapterDelegate.init(VIEW_TYPE_DIVIDER, this);
    initDelegates();
  }

  private void initDelegates() {
    newAdsSearchesAdapterDelegate.init(VIEW_TYPE_SEARCH_NEW_ADS);
    allSearchesAdapterDelegate.init(VIEW_TYPE_SEARCH_ALL);

    delegatesManager.addDelegate(newAdsSearchesAdapterDelegate);
    delegatesManager.addDelegate(allSearchesAdapterDelegate);
    delegatesManager.addDelegate(sectionHeaderAdapterDelegate);
    delegatesManager.addDelegate(dividerAdapterDelegate);
  }

  @Override
  public List<?> getItems() {
    // Example: 2 new-ad searches and 3 others give [header, n1, n2, divider, header, a1, a2, a3],
    // 8 items. With no new-ad searches the list starts at the second header.
    List<Object> items = new ArrayList<>();
    List<Search<Q>> newAdsSearches = newAdsSearchesAdapterDelegate.getSearches();
    List<Search<Q>> allSearches = allSearchesAdapterDelegate.getSearches();
    if (newAdsSearches != null && !newAdsSearches.isEmpty()) {
      items.add(new SectionHeaderViewModel(context.getString(R.string.searches_news)));
      items.addAll(newAdsSearches);
      // The divider is added only when the new-ads section is present, so it always sits between
      // the two sections.
      items.add(new DividerViewModel());
    }
    if (allSearches != null && !allSearches.isEmpty()) {
      items.add(new SectionHeaderViewModel(context.getString(R.string.searches_all)));
      items.addAll(allSearches);
    }
    return items;
  }

  public SearchesAdapter getNewAdsSearchesAdapter() {
    return newAdsSearchesAdapterDelegate;
  }

  public SearchesAdapter getAllSearchesAdapter() {
    return allSearchesAdapterDelegate;
  }

  public void updateSearches(@NonNull List<Search<Q>> newAdsSearches,
      @NonNull List<Search<Q>> searches) {
    newAdsSearchesAdapterDelegate.updateSearches(newAdsSearches);
    allSearchesAdapterDelegate.updateSearches(searches);
    notifyDataSetChanged();
  }

  public void updateSearch(@NonNull Search<Q> search) {
    // indexOf works on the rebuilt flat list and uses equals. If the search appears in both
    // sections, the row in the new-ads section is the one refreshed. If it is absent, nothing
    // happens.
    int position = getItems().indexOf(search);
    if (position != -1) {
      notifyItemChanged(position);
    }
  }

  public int removeSearch(@NonNull Search<Q> search) {
    // The search is removed from both sections' lists, since it may appear in each. List.remove
    // drops only the first equal element in each list.
    newAdsSearchesAdapterDelegate.getSearches().remove(search);
    allSearchesAdapterDelegate.getSearches().remove(search);
    notifyDataSetChanged();
    int newAdsSize = newAdsSearchesAdapterDelegate.getSearches().size();
    int allSize = allSearchesAdapterDelegate.getSearches().size();
    // Returns the total number of searches left in both sections. Example: 2 new-ad and 3 other
    // searches, after removing one that is only in the second section, gives 2 + 2 = 4.
    return (newAdsSize + allSize);
  }
}

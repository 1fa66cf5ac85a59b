/*
 * Shows up to two recent searches as rows in a card, above a button that asks for the full list of
 * searches. Rows are created and filled by the injected SearchViewBinder and are reused across
 * calls to setSearches. Opening a row or pressing the button is forwarded to the single
 * OnSearchActionListener, if one has been set.
 */
package com.pelvolix.android.apps.commons.ui.widgets.card;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.OnSearchActionListener;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.SearchAction;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;

import java.util.List;

import javax.inject.Inject;

public class CombinedSearchesCardView extends CardView {

  private static final int ACTION_ID_1 = 1;
  /**
   * Caps the number of rows drawn, however long the list passed to setSearches is.
   */
  private static final int RECENT_SEARCHES_SHOWN = 2;

  /**
   * Set by the injector during init; every row view is created and filled through it.
   */
  @Inject
  SearchViewBinder binder;

  private LinearLayoutCompat recentSearchesList;
  private ButtonBar buttonBar;

  private OnSearchActionListener onSearchActionListener;

  public CombinedSearchesCardView(Context context) {
    super(context);
    init();
  }

  /**
   * Inflation must come first so the title, list and button bar can be found. The host Context
   * must implement Injector, and injection must run before any setSearches call uses the binder.
   */
  private void init() {
    inflate(getContext(), R.layout.view_card_searches, this);
    ButterKnife.bind(this);
    ((Injector) getContext()).inject(this);
    TextView tvTitle = ButterKnife.findById(this, R.id.recent_searches_list_title);
    tvTitle.setText(R.string.searches_your_searches_title);
    recentSearchesList = ButterKnife.findById(this, R.id.searches_list);
    buttonBar = ButterKnife.findById(this, R.id.button_bar);
    // Pressing the button sends ALL_SEARCHES with no search; a press made before a listener is set
    // is ignored.
    buttonBar.addButton(ACTION_ID_1, R.string.main_view_search_recent_more, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onSearchActionListener != null) {
          onSearchActionListener.onAction(SearchAction.ALL_SEARCHES, null);
        }
      }
    });

  }

  /**
   * The list must not be null; an empty list removes every row.
   */
  public void setSearches(List<Search<Query>> recentSearches) {
    drawRecentSearches(recentSearches);
  }

  private synchronized void drawRecentSearches(List<Search<Query>> recentSearches) {
    // For example, five searches and three existing rows give two rows to show: the row at index 2
    // is removed, and rows 0 and 1 are rebound in place.
    int recentSearchesToShow = Math.min(recentSearches.size(), RECENT_SEARCHES_SHOWN);
    if (recentSearchesToShow < recentSearchesList.getChildCount()) {
      for (int position = recentSearchesList.getChildCount() - 1;
           position >= recentSearchesToShow; position--) {
        recentSearchesList.removeViewAt(position);
      }
    }
    for (int position = 0; position < recentSearchesToShow; position++) {
      final Search<Query> search = recentSearches.get(position);
      SearchListItemView searchItemView =
          (SearchListItemView) recentSearchesList.getChildAt(position);
      // getChildAt returns null past the last child, which marks a slot that needs a new row view.
      if (searchItemView == null) {
        recentSearchesList.addView(getRecentSearchView(search, position));
      } else {
        updateSearchView(searchItemView, search, position);
      }
    }
  }

  /**
   * Rebinding also replaces the listener, so the captured position and search match the row's new
   * content.
   */
  private void updateSearchView(SearchListItemView searchItemView, final Search search,
                                final int position) {
    binder.bind(search, searchItemView);

    searchItemView.setOnActionListener(new OnActionListener<SearchAction, Void>() {
      @Override
      public void onAction(SearchAction action, Void parameters) {
        if (action.equals(SearchAction.OPEN)
            && onSearchActionListener != null) {
          // Only OPEN is forwarded, and the row index is set on the action just before the call.
          action.setPosition(position);
          onSearchActionListener.onAction(action, search);
        }
      }
    });

    searchItemView.setOnLongClickListener(null);
  }

  private View getRecentSearchView(final Search search, final int position) {
    SearchListItemView searchItemView = binder.getView();
    binder.bind(search, searchItemView);

    searchItemView.setOnActionListener(new OnActionListener<SearchAction, Void>() {
      @Override
      public void onAction(SearchAction action, Void parameters) {
        if (action.equals(SearchAction.OPEN)
            && onSearchActionListener != null) {
          action.setPosition(position);
          onSearchActionListener.onAction(action, search);
        }
      }
    });

    searchItemView.setOnLongClickListener(null);

    return searchItemView;
  }

  public void setOnSearchActionListener(OnSearchActionListener onSearchActionListener) {
    this.onSearchActionListener = onSearchActionListener;
  }
}

/*
 * Fills a card with favourite ads laid out in two rows, plus a button that asks for the full list.
 * Construction inflates the layout, gets binder and policy from the injector that the Context
 * provides, and binds the view fields. setFavourites rebuilds both rows. Each filled cell is a
 * view created and bound by binder with policy, and each empty cell gets a SquareImageView. Taps
 * on a cell are forwarded to the OnFavouritesActionListener as OPEN with that ad, and taps on the
 * button as ALL_FAVS with a null ad.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet;
import com.pelvolix.android.apps.commons.injections.ForSliderAdPolicy;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.adapters.OnFavouritesActionListener;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.FavouriteAction;
import com.pelvolix.android.apps.commons.ui.widgets.card.ButtonBar;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

import java.util.List;

import javax.inject.Inject;

public class FavouritesCardView<A extends Ad> extends CardView {

  private static final int ACTION_ID_1 = 1;

  @ForFavoriteCardSnippet @Inject AdViewBinder binder;
  @ForSliderAdPolicy @Inject AdViewPolicy policy;
  @BindView(R.id.favourites_title) TextView title;
  @BindView(R.id.first_row) LinearLayoutCompat firstRowContainer;
  @BindView(R.id.second_row) LinearLayoutCompat secondRowContainer;
  @BindView(R.id.button_bar) ButtonBar buttonBar;

  private OnFavouritesActionListener<A> actionListener;
  /**
   * Starts at 4 but is replaced in init by the homescreen_favourites_total integer resource, which
   * sets how many cells are drawn in total.
   */
  private int favouritesShown = 4;

  public FavouritesCardView(Context context) {
    super(context);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_card_favourites, this);
    ((Injector) getContext()).inject(this);
    // Must run after inflate, because the bound views are looked up inside the layout that inflate
    // just added.
    ButterKnife.bind(this);
    favouritesShown =
        getContext().getResources().getInteger(R.integer.homescreen_favourites_total);
    title.setText(R.string.homescreen_favourites_title);
    buttonBar.addButton(ACTION_ID_1, R.string.homescreen_favourites_cta, new OnClickListener() {
      @Override public void onClick(View v) {
        if (actionListener != null) {
          actionListener.onAction(FavouriteAction.ALL_FAVS, null);
        }
      }
    });
  }

  public void setFavourites(List<A> favourites) {
    drawFavourites(favourites);
  }

  /**
   * Rebuilds both rows from scratch on each call, and synchronized serialises calls on the same
   * card. The first favouritesShown / 2 slots go to the first row and the rest to the second. For
   * example, with 4 slots and 3 favourites the first row gets two ads and the second row gets one
   * ad and one placeholder.
   */
  private synchronized void drawFavourites(List<A> favourites) {
    // favourites must not be null, because size() is called on it; an empty list gives a first row
    // of placeholders only.
    int total = Math.min(favourites.size(), favouritesShown);
    firstRowContainer.removeAllViews();
    secondRowContainer.removeAllViews();
    for (int position = 0; position < favouritesShown; position++) {
      // Slots past the end of the list get a null ad, which getFavouriteView turns into a
      // placeholder, so each drawn row keeps the same number of cells.
      A ad = position < total ? favourites.get(position) : null;
      if (position < favouritesShown / 2) {
        firstRowContainer.addView(getFavouriteView(ad, position));
      } else {
        // With 4 slots and 1 favourite, slot 2 is the first of the second row and has no ad, so
        // drawing stops here and the second row is left empty instead of filled with placeholders.
        if (ad == null && position == favouritesShown / 2) {
          // Leave the second row empty when it would hold no favourites
          return;
        }
        secondRowContainer.addView(getFavouriteView(ad, position));
      }
    }
  }

  private void updateFavouriteView(final SnippetView itemView, final A ad, int position) {
    binder.bind(ad, itemView, policy);
    itemView.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (actionListener != null) {
          actionListener.onAction(FavouriteAction.OPEN, ad);
        }
      }
    });
  }

  private View getFavouriteView(final A ad, int position) {
    View view;
    if (ad != null) {
      // binder must return a SnippetView, because updateFavouriteView casts to it; any other view
      // type throws ClassCastException.
      view = binder.getView(getContext());
      updateFavouriteView((SnippetView) view, ad, position);
    } else {
      view = new SquareImageView(getContext());
    }
    LinearLayoutCompat.LayoutParams params =
        new LinearLayoutCompat.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.weight = 1;
    view.setLayoutParams(params);
    return view;
  }

  public void setOnFavouritesActionListener(OnFavouritesActionListener<A> listener) {
    this.actionListener = listener;
  }
}

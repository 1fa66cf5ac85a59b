/*
 * A favourites list with one kind of row: each ad is rendered by the single AdsAdapterDelegate,
 * registered under view type 0. The adapter keeps the list of ads, passes action listeners and the
 * multi-column setting on to the delegate, and removes single ads with a row-removal notification.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public abstract class FavoritesDelegatesAdapter<A extends Ad>
    extends DelegatesRecyclerAdapter
    implements AdsAdapter<A> {

  private static final int VIEW_TYPE_ADS = 0;

  private List<A> ads = new ArrayList<>();
  private AdsAdapterDelegate<A> adsAdapterDelegate;

  public FavoritesDelegatesAdapter(Context context, AdsAdapterDelegate adsAdapterDelegate) {
    super(context);
    this.adsAdapterDelegate = adsAdapterDelegate;
    initDelegates();
  }

  private void initDelegates() {
    adsAdapterDelegate.init(VIEW_TYPE_ADS);
    delegatesManager.addDelegate(adsAdapterDelegate);
  }

  @Override
  public List<?> getItems() {
    return ads;
  }

  public void updateAds(@NonNull List<A> ads) {
    // The caller's list is kept, not a copy, so discardAd also removes the ad from the caller's
    // list.
    this.ads = ads;
    notifyDataSetChanged();
  }

  public List<A> getAds() {
    return ads;
  }

  @Override
  public void undoDiscardAd(@NonNull A ad) {
  }

  @Override
  public void discardAd(@NonNull A ad) {
    // The position is taken before the removal, because after it indexOf would no longer find the
    // ad.
    int position = ads.indexOf(ad);
    ads.remove(ad);
    notifyItemRemoved(position);
  }

  @Override
  public void setOnAdActionListener(OnAdActionListener onAdActionListener) {
    adsAdapterDelegate.setOnAdActionListener(onAdActionListener);
  }

  @Override
  public boolean allowMultiColumn() {
    return adsAdapterDelegate.allowMultiColumn();
  }

  /**
   * The adapter is itself the AdsAdapter, so this returns the same object.
   */
  public AdsAdapter<A> getAdsAdapter() {
    return this;
  }
}

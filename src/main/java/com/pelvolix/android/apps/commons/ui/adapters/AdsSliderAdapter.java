/*
 * Feeds a ViewPager with one snippet view per ad, built by the binder under the given policy.
 * update copies the new ads into an internal list and refreshes the pager. Actions on a page go to
 * the optional listener together with that page's ad.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

import java.util.ArrayList;
import java.util.List;

public class AdsSliderAdapter<A extends Ad> extends PagerAdapter {

  private Context context;
  private List<A> ads;
  private OnAdActionListener onAdActionListener;
  private AdViewPolicy policy;
  private AdViewBinder binder;

  public AdsSliderAdapter(Context context, AdViewBinder binder, AdViewPolicy policy) {
    this.context = context;
    this.ads = new ArrayList<A>();
    this.binder = binder;
    this.policy = policy;
  }

  public void update(List<A> ads) {
    // The list is copied into the adapter's own list, so later changes to the caller's list are
    // not seen.
    this.ads.clear();
    this.ads.addAll(ads);
    notifyDataSetChanged();
  }

  /**
   * A new view is built for every page, with no reuse, and it is added to the container before it
   * is returned.
   */
  @Override public SnippetView instantiateItem(ViewGroup container, final int position) {
    SnippetView adItemView = binder.getView(context);
    final Ad ad = ads.get(position);
    adItemView.setOnActionListener(new OnActionListener<AdAction, Void>() {
      @Override public void onAction(AdAction action, Void object) {
        if (onAdActionListener != null) {
          onAdActionListener.onAction(action, ad);
        }
      }
    });
    binder.bind(ad, adItemView, policy);
    container.addView(adItemView);
    return adItemView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The page view itself serves as the key object, so it is the one removed here.
    container.removeView((View) object);
  }

  @Override
  public int getCount() {
    return ads.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // This identity check works because instantiateItem returns the view as its key.
    return view == object;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the ViewPager drop and rebuild every page after notifyDataSetChanged, so
    // pages show the new ads after update.
    return PagerAdapter.POSITION_NONE;
  }

  public A getItemAtPosition(int position) {
    return ads.get(position);
  }

  public void setOnAdActionListener(OnAdActionListener<A> onAdActionListener) {
    this.onAdActionListener = onAdActionListener;
  }

  public AdViewBinder getBinder() {
    return binder;
  }
}

/*
 * Shows a list of ads in an AdapterView, one snippet view per ad. The binder creates the views and
 * fills them according to the policy. Actions raised by a snippet are forwarded, together with
 * that row's ad, to the optional OnAdActionListener.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AdsListAdapter<T extends Ad> extends BaseAdapter {

  /**
   * This is the only view type handled. BaseAdapter's default getItemViewType returns 0 for every
   * position, so every row takes this branch.
   */
  public static final int AD = 0;

  private final Context activityContext;
  private final AdViewBinder adsBinder;
  private List<T> items;
  private AdViewPolicy policy;
  private OnAdActionListener onAdActionListener;

  public AdsListAdapter(Context activityContext, AdViewBinder adsBinder, AdViewPolicy policy) {
    this.items = new ArrayList<T>();
    this.activityContext = activityContext;
    this.adsBinder = adsBinder;
    this.policy = policy;
  }

  public void updateAds(List<T> ads) {
    // The caller's list itself is kept, not a copy, so removeAdAt also changes the caller's list.
    this.items = ads;
    notifyDataSetChanged();
  }

  public List<T> getAds() {
    return items;
  }

  public void removeAdAt(int position) {
    items.remove(position);
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public T getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are plain positions, so they change whenever an earlier row is removed.
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    int type = getItemViewType(position);
    switch (type) {
      case AD:
        if (convertView == null) {
          convertView = adsBinder.getView(activityContext);
        }
        // The tag holds the current row index, and it is overwritten each time a recycled view is
        // reused.
        convertView.setTag(position);
        final T ad = getItem(position);
        ((SnippetView) convertView).setOnActionListener(new OnActionListener<AdAction, Void>() {
          @Override
          public void onAction(AdAction action, Void object) {
            // The listener is checked when the action fires, so setOnAdActionListener also takes
            // effect for views that already exist.
            if (onAdActionListener != null) {
              onAdActionListener.onAction(action, ad);
            }
          }
        });
        adsBinder.bind(ad, (SnippetView) convertView, policy);
        break;
    }
    return convertView;
  }

  protected AdViewBinder getBinder() {
    return adsBinder;
  }

  public void setOnAdActionListener(OnAdActionListener onAdActionListener) {
    this.onAdActionListener = onAdActionListener;
  }
}

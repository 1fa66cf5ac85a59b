/*
 * Turns a list of search result pages into one flat, mixed list of rows for a RecyclerView, with
 * one delegate per row type. getItems rebuilds that list on every call. For each page it adds the
 * visible ads, a related-ads row after its anchor ad, the ad models from the monetize delegate,
 * and a pagination row. A notification switch row comes last. The mutators change serpPages,
 * relatedAds or the switch model, then read positions from getItems to send change notifications.
 * Each getItems call also refills positionPerPages, and the page/position lookups read that map.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MonetizeViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.NotificationSwitchAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.PaginationAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.model.NotificationSwitchViewModel;
import com.pelvolix.android.apps.commons.ui.model.PaginationViewModel;
import com.pelvolix.android.apps.commons.ui.model.Related;
import com.pelvolix.android.apps.commons.ui.model.SerpPage;
import com.pelvolix.android.apps.commons.ui.widgets.NotificationSwitchView;
import com.pelvolix.android.apps.commons.ui.widgets.PaginationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class SerpDelegatesAdapter<A extends Ad> extends DelegatesRecyclerAdapter implements
        AdsAdapter<A>, PaginationViewAdapter, RelatedAdsRecyclerViewAdapter<A>,
        NotificationSwitchViewAdapter {

    /**
     * View-type ids given to the delegates in initDelegates; each registered delegate gets a
     * distinct id so the delegates manager can pick one per row.
     */
    private static final int VIEW_TYPE_ADS = 0;
    private static final int VIEW_TYPE_RELATED = 1;
    private static final int VIEW_TYPE_DISPLAY = 2;
    private static final int VIEW_TYPE_PAGINATION = 3;
    private static final int VIEW_TYPE_NOTIF_SWITCH = 4;
    private static final int VIEW_TYPE_MONETIZE = 5;
    private static final int VIEW_TYPE_SAVE_SEARCH = 6;
    /**
     * Index in a page's raw ad list before which the GOOGLE_TOP model is placed; hasTopAd applies
     * it only to pages after the first.
     */
    private static final int POSITION_TOP_THIRD_PARTY_ADS = 3;

    protected AdsAdapterDelegate<A> adsAdapterDelegate;
    protected RelatedAdsAdapterDelegate<A> relatedAdsAdapterDelegate;
    protected PaginationAdapterDelegate paginationAdapterDelegate;
    protected NotificationSwitchAdapterDelegate notificationSwitchAdapterDelegate;
    protected MonetizeViewAdapterDelegate monetizeAdapterDelegate;

    /**
     * Pages in display order; getItems emits their rows in this list's order.
     */
    private List<SerpPage<A>> serpPages = new ArrayList<>();
    private Related<A> relatedAds;
    private NotificationSwitchViewModel notificationSwitchViewModel;
    /**
     * Maps page number to the adapter position of that page's first row. The TreeMap keeps keys
     * ascending, which getPageOfPosition relies on. It is cleared and refilled by each getItems
     * call.
     */
    private Map<Integer, Integer> positionPerPages = new TreeMap<>();

    public SerpDelegatesAdapter(
            Context context,
            AdsAdapterDelegate adsAdapterDelegate,
            RelatedAdsAdapterDelegate relatedAdsAdapterDelegate,
            PaginationAdapterDelegate paginationAdapterDelegate,
            NotificationSwitchAdapterDelegate notificationSwitchAdapterDelegate,
            MonetizeViewAdapterDelegate monetizeAdapterDelegate) {
        super(context);

        this.adsAdapterDelegate = adsAdapterDelegate;
        this.relatedAdsAdapterDelegate = relatedAdsAdapterDelegate;
        this.paginationAdapterDelegate = paginationAdapterDelegate;
        this.notificationSwitchAdapterDelegate = notificationSwitchAdapterDelegate;
        this.monetizeAdapterDelegate = monetizeAdapterDelegate;

        // Every delegate passed in must be non-null, because initDelegates calls init on each of
        // them.
        initDelegates();
    }

    private void initDelegates() {
        adsAdapterDelegate.init(VIEW_TYPE_ADS);
        relatedAdsAdapterDelegate.init(VIEW_TYPE_RELATED);
        paginationAdapterDelegate.init(VIEW_TYPE_PAGINATION);
        notificationSwitchAdapterDelegate.init(VIEW_TYPE_NOTIF_SWITCH);
        // The monetize delegate also gets this adapter, unlike the others.
        monetizeAdapterDelegate.init(VIEW_TYPE_MONETIZE, this);

        delegatesManager.addDelegate(adsAdapterDelegate);
        delegatesManager.addDelegate(relatedAdsAdapterDelegate);
        delegatesManager.addDelegate(paginationAdapterDelegate);
        delegatesManager.addDelegate(notificationSwitchAdapterDelegate);
        delegatesManager.addDelegate(monetizeAdapterDelegate);
    }

    /**
     * Builds a new list on each call. For example, take page 2 with ads a0..a4, where a1 is
     * discarded and relatedAds points at a2, and both monetize models are set. The rows are a0,
     * a2, related, top model, a3, a4, bottom model, pagination.
     */
    @Override public List<?> getItems() {
        List<Object> items = new ArrayList<>();
        positionPerPages.clear();

        for (int i = 0; i < serpPages.size(); i++) {
            SerpPage<A> page = serpPages.get(i);
            positionPerPages.put(page.getPage(), items.size());
            List<A> ads = page.getAds();
            for (int j = 0; j < ads.size(); j++) {
                // j counts raw ads, discarded ones included, so the top model stays before the
                // fourth raw ad even when earlier ads are hidden.
                if (hasTopAd(page.getPage(), j)
                        && monetizeAdapterDelegate.getMonetizeModel(MonetizeViewFactory.Type.GOOGLE_TOP) != null) {
                    items.add(monetizeAdapterDelegate.getMonetizeModel(MonetizeViewFactory.Type.GOOGLE_TOP));
                }
                Ad ad = ads.get(j);
                if (!ad.isDiscarded()) {
                    items.add(ads.get(j));
                    // The related row is added only after a visible ad whose id matches, so it
                    // disappears when its anchor ad is discarded.
                    if (relatedAds != null && ad.getId().equals(relatedAds.getAdId())) {
                        items.add(relatedAds);
                    }
                }
            }
            // A non-null bottom model is added once per page, just before that page's pagination
            // row.
            if (monetizeAdapterDelegate.getMonetizeModel(MonetizeViewFactory.Type.GOOGLE_BOTTOM) != null) {
                items.add(monetizeAdapterDelegate.getMonetizeModel(MonetizeViewFactory.Type.GOOGLE_BOTTOM));
            }
            PaginationViewModel model =
                    new PaginationViewModel(page.getTotalAds(), page.getPage(), page.getPerPage());
            items.add(model);
        }

        if (notificationSwitchViewModel != null) {
            items.add(notificationSwitchViewModel);
        }

        return items;
    }

    /**
     * Only flips the discarded flag on the stored ad. getItems then shows or hides the ad by that
     * flag, so a full refresh follows.
     */
    @Override public void undoDiscardAd(@NonNull A ad) {
        int adPosition = getItems().indexOf(ad);
        discardAdFromPage(ad, false);
        notifyDataSetChanged();
    }

    @Override public void discardAd(@NonNull A ad) {
        int adPosition = getItems().indexOf(ad);
        discardAdFromPage(ad, true);
        notifyDataSetChanged();
    }

    @Override public void setOnAdActionListener(OnAdActionListener onAdActionListener) {
        adsAdapterDelegate.setOnAdActionListener(onAdActionListener);
    }

    @Override public void setOnRelatedAdActionListener(OnAdActionListener onAdActionListener) {
        relatedAdsAdapterDelegate.setOnAdActionListener(onAdActionListener);
    }

    @Override public boolean allowMultiColumn() {
        return adsAdapterDelegate.allowMultiColumn();
    }

    @Override
    public void setOnPageChangeListener(PaginationView.OnPageChangeListener paginationListener) {
        paginationAdapterDelegate.setOnPageChangeListener(paginationListener);
    }

    @Override public void updateNotificationSwitchViewModel(
            @Nullable NotificationSwitchViewModel notificationSwitchViewModel) {
        this.notificationSwitchViewModel = notificationSwitchViewModel;
        notifyDataSetChanged();
    }

    @Nullable @Override public NotificationSwitchViewModel getNotificationSwitchViewModel() {
        return notificationSwitchViewModel;
    }

    @Override public void setOnNotificationSwitchListener(
            NotificationSwitchView.NotificationSwitchListener switchListener) {
        notificationSwitchAdapterDelegate.setOnNotificationSwitchListener(switchListener);
    }

    @Nullable @Override public Related<A> getRelated() {
        return relatedAds;
    }

    /**
     * The old position is read while the old related object is still set. The new position is read
     * after the swap. Both lookups rebuild the list, so their order matters.
     */
    @Override public void setRelated(@NonNull Related<A> related) {
        if (relatedAds != null) {
            int oldPosition = getItems().indexOf(relatedAds);
            relatedAds = related;
            int newPosition = getItems().indexOf(related);
            notifyItemMoved(oldPosition, newPosition);
            notifyItemChanged(newPosition);
        } else {
            relatedAds = related;
            notifyDataSetChanged();
        }
    }

    @Override public void removeRelated() {
        if (relatedAds != null) {
            // The position must be read before relatedAds is cleared; after that, getItems no
            // longer contains the row.
            int relatedPosition = getItems().indexOf(relatedAds);
            relatedAds = null;
            notifyItemRemoved(relatedPosition);
        }
    }

    /**
     * Matches by id, not by reference, and stops at the first match across all pages.
     */
    private void discardAdFromPage(@NonNull A ad, boolean discard) {
        for (int i = 0; i < serpPages.size(); i++) {
            SerpPage<A> page = serpPages.get(i);
            List<A> ads = page.getAds();
            for (int j = 0; j < ads.size(); j++) {
                A item = ads.get(j);
                if (ad.getId().equals(item.getId())) {
                    item.setDiscarded(discard);
                    return;
                }
            }
        }
    }

    private boolean hasTopAd(int page, int position) {
        if (page > 1 && position == POSITION_TOP_THIRD_PARTY_ADS) {
            return true;
        }
        return false;
    }

    /**
     * The item count is taken before and after the page is added, and the difference is reported
     * as a range inserted at the old count.
     */
    public void addSerpPage(SerpPage<A> serpPage) {
        int itemsSize = getItems().size();
        this.serpPages.add(serpPage);
        if (!serpPages.isEmpty()) {
            notifyItemRangeInserted(itemsSize, getItems().size() - itemsSize);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces all pages with this single one.
     */
    public void updateSerpPage(SerpPage<A> serpPage) {
        serpPages.clear();
        serpPages.add(serpPage);
        notifyDataSetChanged();
    }

    /**
     * Reads the map filled by the most recent getItems call, so the page must have been present at
     * that time.
     */
    public int getFirstPositionOfPage(int page) {
        return positionPerPages.get(page);
    }

    /**
     * Returns the last page, in ascending order, whose first position is at or before position, or
     * 1 if there is none. With pages 1 at 0 and 2 at 22, position 25 gives 2 and position 5 gives
     * 1.
     */
    public int getPageOfPosition(int position) {
        int page = 1;
        List<Integer> pages = new ArrayList<>(positionPerPages.keySet());
        for (int i : pages) {
            Integer firstPos = positionPerPages.get(i);
            if (firstPos == null || firstPos == -1) {
                break;
            }
            if (position >= firstPos) {
                page = i;
            }
        }
        return page;
    }

    /**
     * Sets the flag on the first list ad whose id matches, notifies that row and returns. When
     * relatedAds is set, each non-ad row also makes it scan the related ads, and it notifies that
     * row's position on each match.
     */
    public void updateFavorite(String id, boolean isFavorite) {
        List<?> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof Ad) {
                if (((Ad) object).getId().equals(id)) {
                    ((Ad) object).setFavorite(isFavorite);
                    notifyItemChanged(i);
                    return;
                }
            } else if (relatedAds != null) {
                List<A> ads = relatedAds.getAds();
                for (int j = 0; j < ads.size(); j++) {
                    Ad related = ads.get(j);
                    if (related != null) {
                        if (related.getId().equals(id)) {
                            related.setFavorite(isFavorite);
                            notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * These accessors expose this adapter through each interface it implements. Only the monetize
     * one returns a delegate.
     */
    public AdsAdapter<A> getAdsAdapter() {
        return this;
    }

    public PaginationViewAdapter getPaginationAdapterDelegate() {
        return this;
    }

    public NotificationSwitchViewAdapter getNotificationSwitchAdapter() {
        return this;
    }

    public RelatedAdsRecyclerViewAdapter<A> getRelatedAdsAdapter() {
        return this;
    }

    public MonetizeViewAdapter getMonetizeViewAdapter() {
        return monetizeAdapterDelegate;
    }
}

/*
 * Supplies the search results list adapter for homes ads by binding the SerpDelegatesAdapter base
 * to HomesAd items. Dependency injection builds it with the activity context and five item
 * delegates: ads, related ads, pagination, notification switch and monetize view.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MonetizeViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.NotificationSwitchAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.PaginationAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.RelatedAdsAdapterDelegate;

import javax.inject.Inject;

public class HomesSerpDelegatesAdapter extends SerpDelegatesAdapter<HomesAd> {

    /**
     * The injector builds this with the activity-scoped context. Each delegate goes straight to
     * the base constructor and none is kept here, so adding a delegate means changing both this
     * signature and the super call.
     */
    @Inject
    public HomesSerpDelegatesAdapter(@ForActivityContext Context context,
                                     AdsAdapterDelegate adsAdapterDelegate,
                                     RelatedAdsAdapterDelegate relatedAdsAdapterDelegate,
                                     PaginationAdapterDelegate paginationAdapterDelegate,
                                     NotificationSwitchAdapterDelegate notificationSwitchAdapterDelegate,
                                     MonetizeViewAdapterDelegate monetizeAdapterDelegate) {
        super(context, adsAdapterDelegate, relatedAdsAdapterDelegate, paginationAdapterDelegate,
              notificationSwitchAdapterDelegate, monetizeAdapterDelegate);
    }
}

/*
 * Ties the shared ads list adapter to HomesAd items. It adds no logic of its own, so all list
 * behaviour comes from AdsListAdapter.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.adapters.AdsListAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

@Deprecated
public class HomesAdsListAdapter extends AdsListAdapter<HomesAd> {

    /**
     * Hands all three collaborators unchanged to the parent constructor.
     */
    public HomesAdsListAdapter(Context activityContext, AdViewBinder adsViewBinder, AdViewPolicy adsViewPolicy) {
        super(activityContext, adsViewBinder, adsViewPolicy);
    }
}

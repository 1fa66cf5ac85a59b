/*
 * Ties the shared favourites delegates adapter to HomesAd items and adds no logic of its own. The
 * injection graph builds it through the annotated constructor.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;

import javax.inject.Inject;

public class HomesFavoritesDelegatesAdapter extends FavoritesDelegatesAdapter<HomesAd> {

    /**
     * Dagger supplies the activity-qualified context and the ads delegate, and both go unchanged
     * to the parent.
     */
    @Inject
    public HomesFavoritesDelegatesAdapter(@ForActivityContext Context context, AdsAdapterDelegate homesAdapterDelegate) {
        super(context, homesAdapterDelegate);
    }
}

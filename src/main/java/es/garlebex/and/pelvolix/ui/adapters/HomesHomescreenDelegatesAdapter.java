/*
 * Adds a map row to the shared homescreen adapter. The constructor registers the map delegate with
 * the inherited delegates manager under its own view type. getItems appends a
 * HomescreenMapViewModel after the parent's items, and getMapAdapter hands the same delegate to
 * callers as a MapAdapter.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.CombinedSearchesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.MessagesAdapterDelegate;

import es.garlebex.and.pelvolix.ui.adapters.delegates.MapAdapterDelegate;
import es.garlebex.and.pelvolix.ui.model.HomescreenMapViewModel;

import java.util.List;

import javax.inject.Inject;

public class HomesHomescreenDelegatesAdapter extends HomescreenDelegatesAdapter {

    /**
     * View type id given to the map delegate in init.
     */
    private static final int VIEW_TYPE_MAP = 5;

    private MapAdapterDelegate mapAdapterDelegate;

    @Inject
    public HomesHomescreenDelegatesAdapter(@ForActivityContext Context context,
                                           MessagesAdapterDelegate messagesAdapterDelegate,
                                           CombinedSearchesViewAdapterDelegate searchesAdapterDelegate,
                                           MapAdapterDelegate mapAdapterDelegate,
                                           FavouritesViewAdapterDelegate favouritesViewAdapterDelegate,
                                           AppRateAdapterDelegate appRateAdapterDelegate) {
        // The map delegate is not passed to the parent. It is wired up here after super, so
        // delegatesManager already exists.
        super(context, messagesAdapterDelegate, searchesAdapterDelegate, favouritesViewAdapterDelegate, appRateAdapterDelegate);
        this.mapAdapterDelegate = mapAdapterDelegate;
        // init runs before addDelegate, so the delegate already has its view type and adapter when
        // it is registered.
        this.mapAdapterDelegate.init(VIEW_TYPE_MAP, this);
        delegatesManager.addDelegate(this.mapAdapterDelegate);
    }

    @Override
    public List<?> getItems() {
        // Adds to the list the parent returns, so that list must be modifiable. The map model
        // always ends up last.
        List<Object> itemsWithMap = (List<Object>) super.getItems();
        itemsWithMap.add(new HomescreenMapViewModel());
        return itemsWithMap;
    }

    public MapAdapter getMapAdapter() {
        return mapAdapterDelegate;
    }
}

/*
 * Binds ads into medium list items in the same two steps as the grid binder: the policy sets
 * actions and forbidden fields first, then the subclass's protected bind fills the item from the
 * ad.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.AdListItemMediumView;

public abstract class AdListMediumViewBinder<T extends Ad, V extends AdListItemMediumView>
        implements AdViewBinder<T, V> {

    @Override
    public void bind(T ad, V adView, AdViewPolicy policy) {
        adView.setContextualActions(policy.getAvailableContextualActions(ad));
        adView.setClickActions(policy.getAvailableActions(ad));
        adView.setForbiddenFields(policy.getForbiddenFields());

        bind(ad, adView);
    }

    protected abstract void bind(T ad, V adView);
}

/*
 * Binds ads into grid items in two steps. The policy-taking overload first applies the policy's
 * contextual actions, click actions and forbidden fields for the ad. It then calls the abstract
 * two-argument bind, where subclasses fill in the ad's own content; subclasses also supply the
 * view.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.AdGridItemView;

public abstract class AdGridViewBinder<T extends Ad>
        implements AdViewBinder<T, AdGridItemView> {

    @Override
    public abstract AdGridItemView getView(Context context);

    @Override
    public void bind(T ad, AdGridItemView adView, AdViewPolicy policy) {

        adView.setContextualActions(policy.getAvailableContextualActions(ad));
        adView.setClickActions(policy.getAvailableActions(ad));
        adView.setForbiddenFields(policy.getForbiddenFields());

        bind(ad, adView);
    }

    public abstract void bind(T ad, AdGridItemView adView);
}

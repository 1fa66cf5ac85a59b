package com.pelvolix.android.apps.commons.ui.binders;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.widgets.DetailsView;

/**
 * Makes an ad's detail view and fills it.
 */
public abstract class DetailsViewBinder<T extends Ad, V extends DetailsView> {

    public abstract V getView();

    public abstract void bind(T ad, V view, String impressionId);
}

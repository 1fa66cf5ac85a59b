package com.pelvolix.android.apps.commons.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.snippet.SnippetView;

/**
 * Makes an ad's snippet view and fills it, as the screen's policy allows.
 */
public interface AdViewBinder<T extends Ad, V extends SnippetView> {

    V getView(Context context);

    void bind(T ad, V view, AdViewPolicy policy);
}

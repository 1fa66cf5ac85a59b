/*
 * Joins the home screen's app-rate viewer with a dismissible adapter, exposing its view model and
 * a listener for rate actions.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.ui.model.AppRateViewModel;
import com.pelvolix.android.apps.commons.ui.policy.OnActionListener;
import com.pelvolix.android.apps.commons.ui.policy.RateAction;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenAppRateViewer;

/**
 * The rate card of the home screen.
 */
public interface AppRateAdapter extends HomescreenAppRateViewer, DismissibleAdapter {

    AppRateViewModel getAppRateModel();

    void setOnActionListener(OnActionListener<RateAction, Void> onActionListener);
}

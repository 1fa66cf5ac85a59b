package com.pelvolix.android.apps.commons.ui.viewers.homescreen;

import com.pelvolix.android.apps.commons.ui.model.AppRateViewModel;

/**
 * The rate card of the home screen.
 */
public interface HomescreenAppRateViewer {

    void setAppRateModel(AppRateViewModel appRateModel);

    void removeRateCard();
}

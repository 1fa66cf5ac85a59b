/*
 * Declares how an adapter adds monetize view models, finds one by MonetizeViewFactory type,
 * removes one, and resumes, pauses and destroys its monetize views.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;
import com.pelvolix.android.apps.commons.ui.model.MonetizeViewModel;

public interface MonetizeViewAdapter {

  void addMonetizeModel(MonetizeViewModel monetizeViewModel);

  MonetizeViewModel getMonetizeModel(MonetizeViewFactory.Type type);

  void removeMonetizeType(MonetizeViewModel model);

  void resumeMonetizeViews();

  void pauseMonetizeViews();

  void destroyMonetizeViews();
}

/*
 * Base presenter for the screen that hosts an advanced search, holding the services a subclass
 * needs and a viewer it reports the outcome to. Searching ends the screen through the viewer's
 * success path and going back ends it through the failure path; destroy drops the viewer
 * reference.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.viewers.BaseAdvancedSearchViewer;

public abstract class BaseAdvancedSearchPresenter<Q extends Query, R extends AdsResponse>
    extends EmptyPresenter {

  protected final Context context;
  protected final FiltersService filtersService;
  protected final Gson gson;
  protected final Preferences preferences;
  protected BaseAdvancedSearchViewer viewer;

  public BaseAdvancedSearchPresenter(Context context,
      FiltersService filtersService, Gson gson,
      Preferences preferences) {
    this.context = context;
    this.filtersService = filtersService;
    this.gson = gson;
    this.preferences = preferences;
  }

  @Override
  public void destroy() {
    super.destroy();
    // Clearing the viewer lets it be released after destroy; search and back dereference it
    // without a check, so neither may run afterwards.
    viewer = null;
  }

  public void search(Q query) {
    // The query argument is not used here; a subclass can override this to act on it before
    // ending.
    viewer.successfulEnd();
  }

  public void back() {
    viewer.failedEnd();
  }
}

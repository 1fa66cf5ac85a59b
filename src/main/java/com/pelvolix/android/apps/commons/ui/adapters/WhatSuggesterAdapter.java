/*
 * Fills the suggester with "what" suggestions from the API request manager. Dagger builds it with
 * an activity-scoped Context.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;

import java.util.List;

import javax.inject.Inject;

public class WhatSuggesterAdapter extends SuggesterAdapter {

  private final ApiRequestManager requestManager;

  @Inject
  public WhatSuggesterAdapter(@ForActivityContext Context context,
      ApiRequestManager requestManager) {
    super(context);
    this.requestManager = requestManager;
  }

  @Override public List<Suggestion> getListOfSuggestion(String query) {
    // Returns the list directly. SuggesterAdapter calls this from the Filter's worker thread, off
    // the UI thread.
    return this.requestManager.suggest().text(query).suggestWhat();
  }
}

/*
 * Deserializes saved searches whose queries are HomesQuery, for the generic SearchesController.
 * Both methods parse JSON with the inherited Gson instance, using a TypeToken so the nested
 * generic type survives erasure.
 */
package es.garlebex.and.pelvolix.controllers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.database.DbAdapter;

import java.lang.reflect.Type;
import java.util.List;

public class HomesSearchesController extends SearchesController<HomesQuery> {

  public HomesSearchesController(DbAdapter dbAdapter, ApiRequestManager requestManager,
                                 Gson gson,  Bus bus,
                                 Preferences preferences) {
    // The DbAdapter is taken as a raw type and passed straight to the superclass.
    super(dbAdapter, requestManager, gson,  bus, preferences);
  }

  @Override
  public Search<HomesQuery> fromJsonToSearch(String data) {
    // The anonymous TypeToken subclass captures Search<HomesQuery>, so Gson builds HomesQuery
    // objects rather than untyped maps for the query part.
    Type searchType = new TypeToken<Search<HomesQuery>>(){}.getType();
    return gson.fromJson(data, searchType);
  }

  @Override
  protected List<Search<HomesQuery>> fromJsonToSearches(String data) {
    // Same technique for a JSON array, giving a List of fully typed searches.
    Type searchesType = new TypeToken<List<Search<HomesQuery>>>(){}.getType();
    return gson.fromJson(data, searchesType);
  }

}

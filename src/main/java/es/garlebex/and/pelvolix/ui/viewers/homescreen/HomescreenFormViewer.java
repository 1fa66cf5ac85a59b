/*
 * Data viewer for the home screen search form. The caller fills the type and subtype choices, the
 * search hint and text, the price options with their selected positions, and the enabled room
 * range. It then reads back the type, text, minimum and maximum price and minimum rooms. The view
 * also shows the total result count with its loading state, the chosen location, progress while
 * locating the user, and location failure or denied permissions.
 */
package es.garlebex.and.pelvolix.ui.viewers.homescreen;

import com.pelvolix.android.apps.commons.ui.viewers.DataViewer;

import java.util.List;

public interface HomescreenFormViewer extends DataViewer {

  void updateTypes(List<Integer> typeIds, List<String> typeNames, List<Integer> subtypeIds, List<String> subtypeNames);

  int getType();

  void updateType(int id);

  String getWhat();

  void setSearchHint(String hint);

  long getPriceMin();

  long getPriceMax();

  void resetPrices();

  void updatePrices(List<Long> prices);

  void setPositionForPriceMin(long priorPositionMin);

  void setPositionForPriceMax(long priorPositionMax);

  void showRooms(boolean show);

  int getRoomsMin();

  void resetRooms();

  void enableRoomsTill(int roomsTill);

  void checkViewOnPosition(int position);

  void updateTotalResults(int results);

  void loadingTotalResults(boolean enabled);

  void cleanTotalResults();

  void setSearchText(String whatHint);

  void setLocation(String name);

  void showLocatingUser();

  void hideLocationgUser();

  void cannotGetLocation();

  void showPermissionsDenied();
}

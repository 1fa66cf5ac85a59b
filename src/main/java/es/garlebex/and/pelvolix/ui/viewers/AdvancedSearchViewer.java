/*
 * Extends the shared advanced search view contract with navigation calls to sale and to rent.
 */
package es.garlebex.and.pelvolix.ui.viewers;

import com.pelvolix.android.apps.commons.ui.viewers.BaseAdvancedSearchViewer;

public interface AdvancedSearchViewer extends BaseAdvancedSearchViewer {

  void goToSale();

  void goToRent();
}

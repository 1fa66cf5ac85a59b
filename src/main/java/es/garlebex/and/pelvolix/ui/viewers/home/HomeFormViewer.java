/*
 * Data viewer for a home search form: it is given the operations and regions to offer, and the
 * caller reads back the chosen operation, region, price and typology as view model objects.
 */
package es.garlebex.and.pelvolix.ui.viewers.home;

import com.pelvolix.android.apps.commons.ui.model.ViewRegion;
import com.pelvolix.android.apps.commons.ui.viewers.DataViewer;

import es.garlebex.and.pelvolix.ui.model.ViewOperation;
import es.garlebex.and.pelvolix.ui.model.ViewPrice;
import es.garlebex.and.pelvolix.ui.model.ViewTypology;

public interface HomeFormViewer extends DataViewer {

  void showOperationAndRelatedInfo(ViewOperation[] operations);

  ViewOperation getOperation();

  void showRegions(ViewRegion[] regions);

  ViewPrice getPrice();

  ViewRegion getRegion();

  ViewTypology getTypology();
}

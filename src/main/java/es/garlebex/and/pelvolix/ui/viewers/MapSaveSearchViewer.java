/*
 * View callbacks for each state of saving a search: in progress, saved, failed, or rejected with a
 * server error message.
 */
package es.garlebex.and.pelvolix.ui.viewers;

public interface MapSaveSearchViewer {

  void showSaved();
  void showSaving();
  void showSaveFail();
  void showErrorSaveSearch(String serverError);
}

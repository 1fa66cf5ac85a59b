/*
 * Declares an empty model class with no state or behavior.
 */
package es.garlebex.and.pelvolix.ui.model;

public class HomescreenMapViewModel {
}

/*
 * Holds a list of prices and the selected minimum and maximum. Both selections start at
 * NO_SELECTED, and the setters store any int as given.
 */
package es.garlebex.and.pelvolix.ui.model;

import java.util.List;

public class ViewPrice {
    /**
     * Sentinel that getSelectedMin or getSelectedMax returns when that bound has not been set.
     */
    public static final int NO_SELECTED = -1;
    private List<Integer> prices;
    private int selectedMin = NO_SELECTED;
    private int selectedMax = NO_SELECTED;

    public ViewPrice(List<Integer> prices) {
        this.prices = prices;
    }

    public List<Integer> getPrices() {
        return prices;
    }

    public int getSelectedMin() {
        return selectedMin;
    }

    public int getSelectedMax() {
        return selectedMax;
    }

    public void setSelectedMin(int selectedMin) {
        this.selectedMin = selectedMin;
    }

    public void setSelectedMax(int selectedMax) {
        this.selectedMax = selectedMax;
    }
}

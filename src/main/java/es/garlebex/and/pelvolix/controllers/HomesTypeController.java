/*
 * Sorts home type ids into sale and rent groups. Membership is checked against two fixed id lists
 * filled in the constructor. getHomesTypes and getPropertyHomesTypes read the active type ids from
 * Preferences, split them into sale and rent, and pair each id with a localized name from one of
 * two Preferences name maps. The results are returned as parallel id and name lists.
 */
package es.garlebex.and.pelvolix.controllers;

import android.util.SparseArray;

import com.pelvolix.android.apps.commons.Preferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomesTypeController {

    private Preferences preferences;
    /**
     * Filled once in the constructor and only read afterwards.
     */
    private final List<Integer> allRentTypes;
    private final List<Integer> allSaletypes;

    @Inject
    public HomesTypeController(Preferences preferences) {
        this.preferences = preferences;
        allRentTypes = new ArrayList<>();
        allSaletypes = new ArrayList<>();
        fillRentTypes();
        fillSaleTypes();
    }

    private void fillRentTypes() {
        allRentTypes.add(2);
        allRentTypes.add(5);
        allRentTypes.add(6);
        allRentTypes.add(8);
        allRentTypes.add(12);
        allRentTypes.add(11);
        allRentTypes.add(14);
    }

    private void fillSaleTypes() {
        allSaletypes.add(1);
        allSaletypes.add(7);
        allSaletypes.add(9);
        allSaletypes.add(10);
        allSaletypes.add(13);
        allSaletypes.add(15);
    }

    public boolean isSaleType(int type) {
        return allSaletypes.contains(type);
    }

    public boolean isRentType(int type) {
        return allRentTypes.contains(type);
    }

    /**
     * Returns the active ids from Preferences, not the union of the two fixed lists.
     */
    public List<Integer> getAllHomesTypes() {
        return preferences.getActiveHomesTypes();
    }

    /**
     * Ids in the sale list go to sale; every other active id goes to rent, including one in
     * neither list. For example, active [2, 1, 3] gives sale [1] and rent [2, 3].
     */
    public HomesTypes getHomesTypes() {
        List<Integer> activeTypes = preferences.getActiveHomesTypes();
        SparseArray<String> namesMap = preferences.getHomesTypesLocated();

        int size = activeTypes.size();

        List<Integer> saleTypes = new ArrayList<>();
        List<Integer> rentTypes = new ArrayList<>();

        List<String> saleTypesNames = new ArrayList<>();
        List<String> rentTypesNames = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            int type = activeTypes.get(i);
            if (allSaletypes.contains(type)) {
                saleTypes.add(type);
                // SparseArray.get returns null for a missing key, so a type without a localized
                // name adds null and keeps the name list aligned with the id list.
                saleTypesNames.add(namesMap.get(type));
            } else {
                rentTypes.add(type);
                rentTypesNames.add(namesMap.get(type));
            }
        }

        return new HomesTypes(rentTypes, saleTypes, rentTypesNames, saleTypesNames);
    }

    /**
     * Same split as getHomesTypes, but names come from the property name map in Preferences.
     */
    public HomesTypes getPropertyHomesTypes() {
        List<Integer> activeTypes = preferences.getActiveHomesTypes();
        SparseArray<String> namesMap = preferences.getPropertyHomesTypesLocated();

        int size = activeTypes.size();

        List<Integer> saleTypes = new ArrayList<>();
        List<Integer> rentTypes = new ArrayList<>();

        List<String> saleTypesNames = new ArrayList<>();
        List<String> rentTypesNames = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            int type = activeTypes.get(i);
            if (allSaletypes.contains(type)) {
                saleTypes.add(type);
                saleTypesNames.add(namesMap.get(type));
            } else {
                rentTypes.add(type);
                rentTypesNames.add(namesMap.get(type));
            }
        }

        return new HomesTypes(rentTypes, saleTypes, rentTypesNames, saleTypesNames);
    }

    /**
     * Inner (non-static) class holding parallel lists: rentNames.get(i) names rent.get(i), and
     * saleNames.get(i) names sale.get(i).
     */
    public class HomesTypes {
        public List<Integer> rent;
        public List<Integer> sale;

        public List<String> rentNames;
        public List<String> saleNames;

        public HomesTypes(List<Integer> rent, List<Integer> sale, List<String> rentNames, List<String> saleNames) {
            this.rent = rent;
            this.sale = sale;
            this.rentNames = rentNames;
            this.saleNames = saleNames;
        }
    }


}

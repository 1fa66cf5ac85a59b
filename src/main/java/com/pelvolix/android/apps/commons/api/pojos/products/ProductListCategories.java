/*
 * Defines the fixed product categories. Each category has an int id constant and a Pair that holds
 * a name key and that same id as text. The constructor copies every Pair into a list of
 * ProductCategory in declaration order, starting with ALL. Because each Pair's second value is
 * built from its id constant, ProductCategory.getId on a list entry returns that int; for example,
 * the PETS entry gives 104.
 */
package com.pelvolix.android.apps.commons.api.pojos.products;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ProductListCategories {

    /**
     * ALL_ID is -1, outside the 101 to 112 range of the other ids, so it cannot clash with them.
     */
    public static final int ALL_ID = -1;

    public static final int INDOOR_FURNITURE_ID = 101;
    public static final int SPORT_EQUIPMENT_ID = 102;
    public static final int ELECTRONICS_ID = 103;
    public static final int PETS_ID = 104;
    public static final int PHONES_ID = 105;
    public static final int MUSICAL_INSTRUMENTS_ID = 106;
    public static final int KIDS_ID = 107;
    public static final int PHOTOGRAPHY_ID = 108;
    public static final int ART_ID = 109;
    public static final int FASHION_ID = 110;
    public static final int HEALTH_BEAUTY_ID = 111;
    public static final int CARS_PART_ACCESORIES_ID = 112;

    /**
     * Pair.first is the name key and Pair.second is the id as text. These are the two arguments
     * ProductCategory's constructor takes, in that order.
     */
    public static final Pair<String, String> ALL
            = new Pair<>("new_ad", String.valueOf(ALL_ID));

    public static final Pair<String, String> INDOOR_FURNITURE
            = new Pair<>("indoorfurniture_select", String.valueOf(INDOOR_FURNITURE_ID));

    public static final Pair<String, String> SPORT_EQUIPMENT
            = new Pair<>("sport_equipment_select", String.valueOf(SPORT_EQUIPMENT_ID));

    public static final Pair<String, String> ELECTRONICS
            = new Pair<>("electronics_computing_select", String.valueOf(ELECTRONICS_ID));

    public static final Pair<String, String> PETS
            = new Pair<>("pets_select", String.valueOf(PETS_ID));

    public static final Pair<String, String> PHONES
            = new Pair<>("phones_select", String.valueOf(PHONES_ID));

    public static final Pair<String, String> MUSICAL_INSTRUMENTS
            = new Pair<>("musical_instruments_select", String.valueOf(MUSICAL_INSTRUMENTS_ID));

    public static final Pair<String, String> KIDS
            = new Pair<>("kidsclothes_select", String.valueOf(KIDS_ID));

    public static final Pair<String, String> PHOTOGRAPHY
            = new Pair<>("photography_select", String.valueOf(PHOTOGRAPHY_ID));

    public static final Pair<String, String> ART
            = new Pair<>("artcolectables_select", String.valueOf(ART_ID));

    public static final Pair<String, String> FASHION
            = new Pair<>("fashion_select", String.valueOf(FASHION_ID));

    public static final Pair<String, String> HEALTH_BEAUTY
            = new Pair<>("health_beauty_select", String.valueOf(HEALTH_BEAUTY_ID));

    public static final Pair<String, String> CARS_PART_ACCESORIES
            = new Pair<>("car_parts_and_accessories", String.valueOf(CARS_PART_ACCESORIES_ID));

    /**
     * Each instance builds its own list, so changes made through getCategories affect only that
     * instance.
     */
    private List<ProductCategory> categories = new ArrayList<>();

    /**
     * The add order fixes each entry's position. ALL is at index 0, and ids 101 through 112 follow
     * at indices 1 to 12, for 13 entries in total.
     */
    public ProductListCategories() {
        categories.add(new ProductCategory(ALL.first, ALL.second));
        categories.add(new ProductCategory(INDOOR_FURNITURE.first, INDOOR_FURNITURE.second));
        categories.add(new ProductCategory(SPORT_EQUIPMENT.first, SPORT_EQUIPMENT.second));
        categories.add(new ProductCategory(ELECTRONICS.first, ELECTRONICS.second));
        categories.add(new ProductCategory(PETS.first, PETS.second));
        categories.add(new ProductCategory(PHONES.first, PHONES.second));
        categories.add(new ProductCategory(MUSICAL_INSTRUMENTS.first, MUSICAL_INSTRUMENTS.second));
        categories.add(new ProductCategory(KIDS.first, KIDS.second));
        categories.add(new ProductCategory(PHOTOGRAPHY.first, PHOTOGRAPHY.second));
        categories.add(new ProductCategory(ART.first, ART.second));
        categories.add(new ProductCategory(FASHION.first, FASHION.second));
        categories.add(new ProductCategory(HEALTH_BEAUTY.first, HEALTH_BEAUTY.second));
        categories.add(new ProductCategory(CARS_PART_ACCESORIES.first, CARS_PART_ACCESORIES.second));
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds or removes entries changes this
     * object's categories.
     */
    public List<ProductCategory> getCategories() {
        return categories;
    }
}

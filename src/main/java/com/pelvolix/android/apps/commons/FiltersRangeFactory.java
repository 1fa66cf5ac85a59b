/*
 * Supplies the numeric options for the price, mileage and year filters, read from the bundled
 * filters.json asset. The constructor parses the file once and keeps only its "countries" object.
 * Each query picks the country by the "country_code" preference and the section by the app's
 * vertical name. Any missing key or parse failure makes the query return an empty list rather than
 * throw.
 */
package com.pelvolix.android.apps.commons;

import android.content.Context;

import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FiltersRangeFactory {

    private static final String PRICE_KEY = "price";
    private static final String MILEAGE_KEY = "mileage";
    private static final String YEAR_KEY = "year";
    private static final String PRICES_FILE = "filters.json";
    private static final String COUNTRIES_KEY = "countries";
    /**
     * An activity context, used only in the constructor to open the asset.
     */
    private Context context;
    private JSONObject filtersJson;
    private PelvolixApp app;
    private Preferences preferences;

    @Inject
    public FiltersRangeFactory(@ForActivityContext Context context, PelvolixApp app, Preferences preferences) {
        this.context = context;
        this.app = app;
        this.preferences = preferences;
        // The file is parsed once, here. If reading or parsing fails, filtersJson is left empty and
        // the returned string is ignored.
        loadFiltersToJsonObject();
    }

    /**
     * Reads the whole asset into a buffer sized by available(). On an IO or JSON error,
     * filtersJson becomes an empty object, so every later lookup throws JSONException and returns
     * an empty list.
     */
    private String loadFiltersToJsonObject(){
        String json = null;
        try {
            InputStream is = context.getAssets().open(PRICES_FILE);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer);
            // Expected shape: countries, then country code, then vertical name, then the filter
            // keys.
            filtersJson = new JSONObject(json).getJSONObject(COUNTRIES_KEY);
        } catch (IOException ex) {
            ex.printStackTrace();
            filtersJson = new JSONObject();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            filtersJson = new JSONObject();
            return null;
        }
        return json;

    }

    /**
     * For "homes", price is an object of arrays keyed by type as text, so currentType 2 reads
     * price["2"]. For "cars", price is a single array and currentType is ignored. Any other
     * vertical, or a missing key, gives an empty list.
     */
    public List<Long> getTypePrices(int currentType) {
        List<Long> prices;
        try {
            String countryCode = preferences.getString("country_code");
            // An unknown country code throws JSONException here, which ends in the empty list
            // below.
            JSONObject country = filtersJson.getJSONObject(countryCode);
            switch (app.verticalName){
                case "homes":
                    JSONObject price = country.getJSONObject(app.verticalName).getJSONObject(PRICE_KEY);
                    JSONArray numbersArray = price.getJSONArray(String.valueOf(currentType));
                    int size = numbersArray.length();
                    prices = new ArrayList<Long>();
                    for(int i=0; i<size; i++){
                        prices.add(numbersArray.getLong(i));
                    }
                    return prices;
                case "cars":
                    numbersArray = country.getJSONObject(app.verticalName).getJSONArray(PRICE_KEY);
                    size = numbersArray.length();
                    prices = new ArrayList<Long>();
                    for(int i=0; i<size; i++){
                        prices.add(numbersArray.getLong(i));
                    }
                    return prices;
                default:
             }
        } catch (JSONException e) {
        }
        // Reached by the default case or after a caught JSONException; a new list is returned each
        // time.
        return new ArrayList<Long>();
    }

    public List<Long> getCurrentPrices(){
        // Uses the stored "homes_type" preference as the type index; this only matters for the
        // homes vertical.
        return getTypePrices(preferences.getInt("homes_type"));
    }

    /**
     * Only the cars vertical has mileage; it reads the "mileage" array for the current country,
     * otherwise the list is empty.
     */
    public List<Long> getCurrentMileage(){
        JSONArray numbersArray;
        List<Long> mileage;
        int size;
        try {
            String countryCode = preferences.getString("country_code");
            JSONObject country = filtersJson.getJSONObject(countryCode);
            switch (app.verticalName){
                case "cars":
                    numbersArray = country.getJSONObject(app.verticalName).getJSONArray(MILEAGE_KEY);
                    size = numbersArray.length();
                    mileage = new ArrayList<Long>();
                    for(int i=0; i<size; i++){
                        mileage.add(numbersArray.getLong(i));
                    }
                    return mileage;
                default:
            }
        } catch (JSONException e) {
        }
        return new ArrayList<Long>();
    }

    /**
     * Same lookup as getCurrentMileage but for the "year" array; a missing country or key gives an
     * empty list.
     */
    public List<Long> getCurrentYears(){
        JSONArray numbersArray;
        List<Long> years;
        int size;
        try {
            String countryCode = preferences.getString("country_code");
            JSONObject country = filtersJson.getJSONObject(countryCode);
            switch (app.verticalName){
                case "cars":
                    numbersArray = country.getJSONObject(app.verticalName).getJSONArray(YEAR_KEY);
                    size = numbersArray.length();
                    years = new ArrayList<Long>();
                    for(int i=0; i<size; i++){
                        years.add(numbersArray.getLong(i));
                    }
                    return years;
                default:
            }
        } catch (JSONException e) {
        }
        return new ArrayList<Long>();
    }
}

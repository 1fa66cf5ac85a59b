/*
 * Provides string checks, plural-aware resource strings, and numbers rendered with unit strings
 * stored in Preferences. Long values are grouped by DigitsFormatter and float values by the
 * default-locale NumberFormat. Units come from the "currency", "mileage_units" and "area_units"
 * preferences, and "currency" is used as a format pattern. Every format variant returns an empty
 * string for zero.
 */
package com.pelvolix.android.apps.commons.strings;

import android.content.Context;
import android.support.annotation.Nullable;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;
import com.pelvolix.android.apps.commons.strings.plurals.PluralResources;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;

import java.text.NumberFormat;

import javax.inject.Inject;

public class StringHelper {

    private final Context context;
    private final Preferences preferences;
    private final DigitsFormatter digitsFormatter;

    @Inject
    public StringHelper(@ForApplicationContext Context context, Preferences preferences, DigitsFormatter digitlsFormatter) {
        this.context = context;
        this.preferences = preferences;
        this.digitsFormatter = digitlsFormatter;
    }


    /**
     * Only null and the empty string count, so a single space returns false.
     */
    public static boolean isNullOrEmpty(@Nullable String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Upper-cases only the first char, using the default locale; for example, "mileage" becomes
     * "Mileage". An empty string throws StringIndexOutOfBoundsException from substring(0, 1).
     */
    public String capitalize(String uncapitalize){
        return uncapitalize.substring(0, 1).toUpperCase() + uncapitalize.substring(1);
    }

    /**
     * True only for a non-empty sequence in which every char is a digit. Signs and separators
     * fail, so "-5" and "1.5" return false, while Character.isDigit also accepts non-ASCII digits.
     */
    public boolean isNumeric(CharSequence cs) {
        if (cs == null || cs.length() == 0) {
            return false;
        }
        int sz = cs.length();
        for (int i = 0; i < sz; i++) {
            if (Character.isDigit(cs.charAt(i)) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Picks the plural form for amount and fills its placeholder with that same amount, wrapping
     * the context's resources in a new PluralResources on each call. On SecurityException or
     * NoSuchMethodException it prints the trace and returns "".
     */
    public String getFormattedString(int amount, int resourceId) {
        String correctForm = "";
        try {
            PluralResources pluralResources = new PluralResources(context.getResources());
            correctForm = pluralResources.getQuantityString(resourceId, amount, amount);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return correctForm;
    }

    /**
     * Selects the plural form by amount, but fills the placeholder with stringAmount. This lets
     * the form be chosen from 1500 while a pre-formatted text is displayed.
     */
    public String getFormattedString(int amount,String stringAmount, int resourceId) {
        String correctForm = "";
        try {
            PluralResources pluralResources = new PluralResources(context.getResources());
            correctForm = pluralResources.getQuantityString(resourceId, amount, stringAmount);
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return correctForm;
    }



    public enum Unit {
        DEFAULT,
        PRICE,
        MILEAGE,
        AREA}

    /**
     * Zero short-circuits to "", so a zero value never appears as "0 km". Example: MILEAGE with
     * 120000 returns the DigitsFormatter output, a space, then the "mileage_units" preference,
     * while DEFAULT returns String.valueOf(value).
     */
    public String format(Unit unit, long value) {
        String formatted;
        if (value == 0) {
            return "";
        }
        switch (unit) {
            case PRICE:
                formatted = formatPrice(value);
                break;
            case MILEAGE:
                formatted = formatMileage(value);
                break;
            case AREA:
                formatted = formatArea(value);
                break;
            default:
                formatted = String.valueOf(value);
        }
        return formatted;
    }

    public String formatNoUnit(Unit unit, long value) {
        String formatted;
        if (value == 0) {
            return "";
        }
        switch (unit) {
            case PRICE:
                formatted = formatPriceNoUnit(value);
                break;
            case MILEAGE:
                formatted = formatMileageNoUnit(value);
                break;
            case AREA:
                formatted = formatAreaNoUnit(value);
                break;
            default:
                formatted = String.valueOf(value);
        }
        return formatted;
    }


    /**
     * The "currency" preference is the String.format pattern, and the grouped digits are its only
     * argument. The pattern therefore needs a placeholder such as %s for the amount to appear.
     */
    private String formatPrice(long price) {
        String currencyFormat = preferences.getString("currency");
        String priceFormatted = digitsFormatter.format(price);
        return String.format(currencyFormat, priceFormatted);
    }

    private String formatMileage(long mileage) {
        String mileageUnits = preferences.getString("mileage_units");
        String mileageFormatted = digitsFormatter.format(mileage);
        return mileageFormatted + " " + mileageUnits;
    }

    private String formatArea(long area) {
        String areaUnits = preferences.getString("area_units");
        String areaFormatted = digitsFormatter.format(area);
        return areaFormatted + " " + areaUnits;
    }

    private String formatPriceNoUnit(long price) {
        String priceFormatted = digitsFormatter.format(price);
        return priceFormatted;
    }

    private String formatMileageNoUnit(long mileage) {
        String mileageFormatted = digitsFormatter.format(mileage);
        return mileageFormatted;
    }

    private String formatAreaNoUnit(long area) {
        String areaFormatted = digitsFormatter.format(area);
        return areaFormatted;
    }



    /**
     * Returns the raw "currency" preference, which formatPrice treats as a format pattern rather
     * than a plain symbol.
     */
    public String getPriceUnit(){
        return preferences.getString("currency");
    }

    public String getMileageUnit(){
        return preferences.getString("mileage_units");
    }

    public String getAreaUnit(){
        return preferences.getString("area_units");
    }


    /**
     * Only PRICE gets a unit here. MILEAGE and AREA fall to the default branch, so 12.5f returns
     * "12.5". Zero, including -0.0f, returns "".
     */
    public String format(Unit unit, float value) {
        String formatted;
        if (value == 0) {
            return "";
        }
        switch (unit) {
            case PRICE:
                formatted = formatPrice(value);
                break;
            default:
                formatted = String.valueOf(value);
        }
        return formatted;
    }

    /**
     * Uses the default-locale NumberFormat instead of DigitsFormatter, so fractions are kept up to
     * its default of three decimal places; for example, 9.5f gives "9.5" in an English locale.
     */
    private String formatPrice(float price) {
        String currencyFormat = preferences.getString("currency");
        String priceFormatted = NumberFormat.getInstance().format(price);
        return String.format(currencyFormat, priceFormatted);
    }

}

/*
 * Formats a homes ad for display: it hands the headline and price to the injected
 * DescriptionFormatter, turns the ad date into relative text through DateFormatter, and builds an
 * HTML list of attributes and amenities on top of the base formatter. Both formatter fields are
 * filled by the Dagger inject adapter, which also runs the BaseAdFormatter member injection. An
 * instance made with plain new has null fields, and its delegating methods throw
 * NullPointerException.
 */
package es.garlebex.and.pelvolix.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.utils.BaseAdFormatter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import es.garlebex.and.pelvolix.R;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class AdFormatter extends BaseAdFormatter {

    /**
     * Supplies the headline and price text; getDescriptionFormatter hands this same instance to
     * callers.
     */
    @Inject
    DescriptionFormatter descriptionFormatter;

    @Inject
    DateFormatter dateFormatter;

    /**
     * Gives at most two parts, taken in order from price, city, region, rooms and area, and joined
     * with " - ".
     */
    public Spanned parseMainDescription(HomesAd ad) {
        return descriptionFormatter.parseForDetail(ad);
    }

    public Spanned parseDescription(HomesAd ad) {
        return SpannableString.valueOf(ad.getDescription());
    }

    /**
     * Returns null when the ad price is zero, because DescriptionFormatter.parsePrice returns null
     * in that case.
     */
    public String parsePrice(HomesAd ad) {
        return descriptionFormatter.parsePrice(ad);
    }

    /**
     * The plural resource ids are passed from the largest unit, month, down to second;
     * DateFormatter chooses among them for the ad date.
     */
    public String parseTime(HomesAd ad) {
        return dateFormatter.formatDateTime(ad.getDate(), R.plurals.time_month, R.plurals.time_week, R.plurals.time_day,
                R.plurals.time_hour, R.plurals.time_minute, R.plurals.time_second);
    }

    /**
     * Builds one HTML string from the scalar fields, then the parking flag, then a fixed set of
     * amenity keys, in that order, and parses it with Html.fromHtml.
     */
    public Spanned parseDetails(Context context, HomesAd ad) {
        StringBuilder stringBuilder = new StringBuilder();

        addDetail(context, stringBuilder, ad.getRooms(), R.string.detail_home_rooms);
        addDetail(context, stringBuilder, ad.getBathrooms(), R.string.detail_home_bathrooms);

        addDetail(context, stringBuilder, ad.getPropertyType(), R.string.detail_home_property_type);
        addDetail(context, stringBuilder, ad.getFloorArea(), R.string.detail_home_floor_area);
        addDetail(context, stringBuilder, ad.getYear(), R.string.detail_home_year);
        addDetail(context, stringBuilder, ad.getCondition(), R.string.adpage_condition);
        addDetail(context, stringBuilder, ad.getRentToOwn(), R.string.adpage_rent_to_own);
        addDetail(context, stringBuilder, ad.getFloorNumber(), R.string.adpage_floor_number);
        addDetail(context, stringBuilder, ad.getOrientation(), R.string.adpage_orientation);
        addDetail(context, stringBuilder, ad.getPlotArea(), R.string.adpage_plot_area);
        addDetail(context, stringBuilder, ad.getEcoScore(), R.string.adpage_eco_score);

        addDetail(context, stringBuilder, ad.hasParking(), R.string.detail_home_parking);

        // getAmenities must not return null, since each key is read with get. A key absent from
        // the map yields null, which is passed to addDetail as is.
        Map<String, Boolean> amenities = ad.getAmenities();
        addDetail(context, stringBuilder, amenities.get("balcony"), R.string.adpage_balcony);
        addDetail(context, stringBuilder, amenities.get("box_room"), R.string.adpage_box_room);
        addDetail(context, stringBuilder, amenities.get("built_in_closet"), R.string.adpage_built_in_closet);
        addDetail(context, stringBuilder, amenities.get("central_heating"), R.string.adpage_central_heating);
        addDetail(context, stringBuilder, amenities.get("courtyard"), R.string.adpage_courtyard);
        addDetail(context, stringBuilder, amenities.get("dishwasher"), R.string.adpage_dishwasher);
        addDetail(context, stringBuilder, amenities.get("dryer"), R.string.adpage_dryer);
        addDetail(context, stringBuilder, amenities.get("furnished"), R.string.adpage_furnished);
        addDetail(context, stringBuilder, amenities.get("garden"), R.string.adpage_garden);
        addDetail(context, stringBuilder, amenities.get("lift"), R.string.adpage_lift);
        addDetail(context, stringBuilder, amenities.get("microwave"), R.string.adpage_microwave);
        addDetail(context, stringBuilder, amenities.get("outward_facing"), R.string.adpage_outward_facing);
        addDetail(context, stringBuilder, amenities.get("oven"), R.string.adpage_oven);
        addDetail(context, stringBuilder, amenities.get("parquet"), R.string.adpage_parquet);
        addDetail(context, stringBuilder, amenities.get("pool"), R.string.adpage_pool);
        addDetail(context, stringBuilder, amenities.get("refrigerator"), R.string.adpage_refrigerator);
        addDetail(context, stringBuilder, amenities.get("security_system"), R.string.adpage_security_system);
        addDetail(context, stringBuilder, amenities.get("terrace"), R.string.adpage_terrace);
        addDetail(context, stringBuilder, amenities.get("washing_machine"), R.string.adpage_washing_machine);

        String details = stringBuilder.toString();
        // Only one trailing <br> is cut, so the rendered text ends on the last detail instead of
        // an extra line break; an empty builder stays empty.
        if (details.endsWith("<br>")) {
            details = details.substring(0, details.length() - "<br>".length());
        }

        return Html.fromHtml(details);
    }

    public DescriptionFormatter getDescriptionFormatter() {
        return descriptionFormatter;
    }

    /**
     * Only null is checked, so an empty city or address still counts as present. Example: city
     * "Madrid" and address "Gran Via 1" give "Madrid, Gran Via 1"; an address alone gives the
     * address, and with neither the result is null.
     */
    public String getLocation(HomesAd ad) {
        String location = null;

        if ((ad.getCity() != null) && (ad.getAddress() != null)) {
            location = String.format(Locale.ROOT, "%s, %s", ad.getCity(), ad.getAddress());
        } else if (ad.getAddress() != null) {
            location = ad.getAddress();
        } else if (ad.getCity() != null) {
            location = ad.getCity();
        }

        return location;
    }
}

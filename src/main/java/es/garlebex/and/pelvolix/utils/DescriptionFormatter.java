/*
 * Builds short one-line summaries of a homes ad for list snippets, address lines and detail
 * headers. Each summary method checks candidate fields in a fixed priority order. It appends each
 * non-empty one followed by " - " and stops adding once its element cap is reached. It then strips
 * the trailing separator and parses the text as HTML. Prices and areas are formatted by the
 * injected StringHelper, and the short labels come from the injected application context.
 */
package es.garlebex.and.pelvolix.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import es.garlebex.and.pelvolix.R;

import javax.inject.Inject;

public class DescriptionFormatter {

    /**
     * These are the caps for parseForDetail, parseAddress and parseBigSnippetDetails, in that
     * order. The last candidate in each method is added without raising the count, since nothing
     * is checked after it.
     */
    private static final int DESCRIPTION_MAX_DETAIL_ELEMENTS = 2;
    private static final int DESCRIPTION_MAX_ADDRESS = 2;
    private static final int DESCRIPTION_MAX_ELEMENTS = 3;
    private static final String DESCRIPTION_SEPARATOR = " - ";

    /**
     * Application-scoped context, used only to look up the short room and bathroom labels.
     */
    @Inject
    @ForApplicationContext
    Context context;

    @Inject
    StringHelper stringHelper;

    public Spanned parseBigSnippetDetails(HomesAd ad) {
        StringBuilder stringBuilder = new StringBuilder();
        int numberOfElements = 0;

        // Example: city "Bilbao", an empty region, floor area 80 and 2 bathrooms give Bilbao, then
        // the formatted area, then the bathroom label with 2. If city, region and area are all
        // present, bathrooms are left out.
        if ((numberOfElements < DESCRIPTION_MAX_ELEMENTS) && !StringHelper.isNullOrEmpty(ad.getCity())) {
            stringBuilder.append(ad.getCity()).append(DESCRIPTION_SEPARATOR);
            numberOfElements++;
        }
        if ((numberOfElements < DESCRIPTION_MAX_ELEMENTS) && !StringHelper.isNullOrEmpty(ad.getRegion())) {
            stringBuilder.append(ad.getRegion()).append(DESCRIPTION_SEPARATOR);
            numberOfElements++;
        }
        if ((numberOfElements < DESCRIPTION_MAX_ELEMENTS) && ad.getFloorArea() != 0) {
            stringBuilder.append(stringHelper.format(StringHelper.Unit.AREA, ad.getFloorArea())).append(DESCRIPTION_SEPARATOR);
            numberOfElements++;
        }
        if ((numberOfElements < DESCRIPTION_MAX_ELEMENTS) && ad.getBathrooms() != 0) {
            stringBuilder.append(context.getString(R.string.bathroom_short)).append(" ").append(ad.getBathrooms()).append(DESCRIPTION_SEPARATOR);
        }

        String result = stringBuilder.toString();
        // The builder ends with the separator whenever anything was appended, and lastIndexOf
        // finds that final copy, so only the trailing " - " is removed.
        if (result.endsWith(DESCRIPTION_SEPARATOR)) {
            result = result.substring(0, result.lastIndexOf(DESCRIPTION_SEPARATOR));
        }

        return Html.fromHtml(result);
    }

    public Spanned parseAddress(HomesAd ad) {
        StringBuilder stringBuilder = new StringBuilder();
        int numberOfElements = 0;

        if ((numberOfElements < DESCRIPTION_MAX_ADDRESS) && !StringHelper.isNullOrEmpty(ad.getCity())) {
            stringBuilder.append(ad.getCity()).append(DESCRIPTION_SEPARATOR);
            numberOfElements++;
        }
        if ((numberOfElements < DESCRIPTION_MAX_ADDRESS) && !StringHelper.isNullOrEmpty(ad.getRegion())) {
            stringBuilder.append(ad.getRegion()).append(DESCRIPTION_SEPARATOR);
        }

        String result = stringBuilder.toString();
        if (result.endsWith(DESCRIPTION_SEPARATOR)) {
            result = result.substring(0, result.lastIndexOf(DESCRIPTION_SEPARATOR));
        }

        return Html.fromHtml(result);
    }

    public Spanned parseForDetail(HomesAd ad) {
        StringBuilder stringBuilder = new StringBuilder();
        int numberOfElements = 0;

        // Price has first claim on the two slots, so an ad with a price and a city shows just
        // those two. Region, rooms and area appear only when earlier fields are zero or empty.
        if ((numberOfElements < DESCRIPTION_MAX_DETAIL_ELEMENTS) && ad.getPrice() != 0) {
            stringBuilder.append(stringHelper.format(StringHelper.Unit.PRICE, ad.getPrice())).append(DESCRIPTION_SEPARATOR);
            numberOfElements++;
        }
        if ((numberOfElements < DESCRIPTION_MAX_DETAIL_ELEMENTS) && !StringHelper.isNullOrEmpty(ad.getCity())) {
            stringBuilder.append(ad.getCity()).append(DESCRIPTION_SEPARATOR);
            numberOfElements++;
        }
        if ((numberOfElements < DESCRIPTION_MAX_DETAIL_ELEMENTS) && !TextUtils.isEmpty(ad.getRegion())) {
            stringBuilder.append(ad.getRegion()).append(DESCRIPTION_SEPARATOR);
            numberOfElements++;
        }
        if ((numberOfElements < DESCRIPTION_MAX_DETAIL_ELEMENTS) && ad.getRooms() != 0) {
            stringBuilder.append(context.getString(R.string.room_short)).append(" ").append(ad.getRooms()).append(DESCRIPTION_SEPARATOR);
            numberOfElements++;
        }
        if ((numberOfElements < DESCRIPTION_MAX_DETAIL_ELEMENTS) && ad.getFloorArea() != 0) {
            stringBuilder.append(parseArea(ad)).append(DESCRIPTION_SEPARATOR);
        }

        String result = stringBuilder.toString();
        if (result.endsWith(DESCRIPTION_SEPARATOR)) {
            result = result.substring(0, result.lastIndexOf(DESCRIPTION_SEPARATOR));
        }

        return Html.fromHtml(result);
    }

    /**
     * Zero is treated as no price and yields null rather than a formatted zero.
     */
    public String parsePrice(HomesAd ad) {
        return (ad.getPrice() != 0) ? stringHelper.format(StringHelper.Unit.PRICE, ad.getPrice()) : null;
    }

    /**
     * Zero or negative areas yield null. parseAreaNoUnit applies the same test and leaves the unit
     * for getAreaUnit to supply.
     */
    public String parseArea(HomesAd ad) {
        return (ad.getFloorArea() > 0) ? stringHelper.format(StringHelper.Unit.AREA, ad.getFloorArea()) : null;
    }

    public String parseAreaNoUnit(HomesAd ad) {
        return (ad.getFloorArea() > 0) ? stringHelper.formatNoUnit(StringHelper.Unit.AREA, ad.getFloorArea()) : null;
    }

    public String getAreaUnit() {
        return stringHelper.getAreaUnit();
    }

}

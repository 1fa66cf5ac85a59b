/*
 * Fills an inflated medium list item with a home ad's data. bind picks the cover photo and photo
 * count, passes formatter output and ad flags to the view, and gets the price drop from
 * calculatePercentage. getView inflates the layout resource given to the constructor.
 */
package es.garlebex.and.pelvolix.ui.binders;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.binders.AdListMediumViewBinder;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.widgets.HomeAdListItemMediumView;
import es.garlebex.and.pelvolix.utils.DescriptionFormatter;

import java.util.List;

public class HomesAdListMediumViewBinder
        extends AdListMediumViewBinder<HomesAd, HomeAdListItemMediumView> {

    private DateFormatter dateFormatter;
    private DescriptionFormatter descriptionFormatter;
    private int layoutResId;
    private boolean isDividerTestActivated;

    public HomesAdListMediumViewBinder(
            DateFormatter dateFormatter,
            DescriptionFormatter descriptionFormatter,
            int layoutResId) {

        this.dateFormatter = dateFormatter;
        this.descriptionFormatter = descriptionFormatter;
        this.layoutResId = layoutResId;
        this.isDividerTestActivated = false;
    }

    @Override
    public void bind(HomesAd adItem, HomeAdListItemMediumView adView) {

        int numPhotos = 0;
        String photo = null;

        // With no photos, the URL stays null and the count stays 0. With an empty multi-photo
        // list, the single photo format is used and the count is 1, even when that format is null.
        // Otherwise, the first multi photo is used and the count comes from getNumOfPhotos.
        if (adItem.hasPhotos()) {
            List<PhotoFormats> photoFormatses = adItem.getMultiPhotos();
            if (photoFormatses.isEmpty()) {
                photo = adItem.getPhotoFormats() != null ?
                        adItem.getPhotoFormats().getXhigh().getUrl() :
                        null;
                numPhotos = 1;
            } else {
                photo = photoFormatses.get(0).getXhigh().getUrl();
                numPhotos = adItem.getNumOfPhotos();
            }
        }

        // The home placeholder drawable is passed alongside the URL, which may be null as traced
        // above.
        adView.setImage(photo, R.drawable.home_placeholder);
        adView.setTitle(adItem.getTitle());
        adView.setDescription(descriptionFormatter.parseAddress(adItem));
        adView.setPrice(descriptionFormatter.parsePrice(adItem));
        adView.setLabels(
                adItem.isNewAd(), adItem.isSponsored(), adItem.hasForm(), adItem.isExpired());
        adView.setDate(dateFormatter.formatDateTime(
                adItem.getDate(),
                R.plurals.time_month,
                R.plurals.time_week,
                R.plurals.time_day,
                R.plurals.time_hour,
                R.plurals.time_minute,
                R.plurals.time_second));
        adView.setFavorite(adItem.isFavorite());
        adView.setPriceDecreases(
                calculatePercentage(adItem.getPrice(), adItem.getPreviousPrice()));
        adView.setPhotosCount(numPhotos);
        adView.setOverlay(adItem.isVisited(), adItem.isExpired());

        adView.setBathrooms(adItem.getBathrooms());
        adView.setRooms(adItem.getRooms());
        adView.setFloorArea(descriptionFormatter.parseAreaNoUnit(adItem), descriptionFormatter.getAreaUnit());
        adView.setParking(adItem.hasParking());
        adView.setDividerPadding();
    }

    /**
     * A previous price of 0 returns 0 before any division. For example, previous 200000 and
     * current 190000 give a decrease of 10000, which is 5.0 and returned as 5. Previous 100000 and
     * current 99500 give 0.5, which is raised to 1 so a small drop still shows. A price rise gives
     * a negative value, which is clamped to 0.
     */
    private float calculatePercentage(long currentPrice, long previousPrice) {
        if (previousPrice == 0) {
            return 0;
        }
        float decrease = (previousPrice - currentPrice);
        float percentage = (decrease / previousPrice) * 100;
        percentage = Math.max(percentage, 0);
        percentage = percentage < 1 && percentage > 0 ? 1 : percentage;
        return (float) Math.round(percentage);
    }

    @Override
    public HomeAdListItemMediumView getView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        HomeAdListItemMediumView homeAdListItemMediumView =
                (HomeAdListItemMediumView) inflater.inflate(layoutResId, null);

        return homeAdListItemMediumView;
    }
}

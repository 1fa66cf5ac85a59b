/*
 * Picks the largest photo size present and has Picasso load its URL into the view, clearing the
 * view's image when there is nothing to load.
 */
package com.pelvolix.android.apps.commons.ui.binders;

import com.pelvolix.android.apps.commons.api.pojos.Photo;
import com.pelvolix.android.apps.commons.api.pojos.PhotoFormats;
import com.pelvolix.android.apps.commons.ui.widgets.PhotosItemView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Loads the largest size of a photo into its page of the gallery.
 */
public class PhotosViewBinder {

    private final Picasso picasso;

    @Inject
    public PhotosViewBinder(Picasso picasso) {
        this.picasso = picasso;
    }

    public void bind(PhotoFormats photoFormats, PhotosItemView view) {
        Photo photo = largest(photoFormats);
        if (photo != null && photo.getUrl() != null && !photo.getUrl().isEmpty()) {
            picasso.load(photo.getUrl()).into(view);
        } else {
            // The view then shows no image, rather than whatever it held before.
            view.setImageDrawable(null);
        }
    }

    /**
     * Tries xhigh, high, medium, then low, and takes the first that is not null; with only medium
     * and low set, medium is chosen. A size with an empty URL is still chosen, and bind then
     * clears the view.
     */
    private static Photo largest(PhotoFormats formats) {
        if (formats == null) {
            return null;
        }
        if (formats.getXhigh() != null) {
            return formats.getXhigh();
        }
        if (formats.getHigh() != null) {
            return formats.getHigh();
        }
        return formats.getMedium() != null ? formats.getMedium() : formats.getLow();
    }
}

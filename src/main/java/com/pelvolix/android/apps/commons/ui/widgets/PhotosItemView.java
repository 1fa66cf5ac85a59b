/*
 * Image view for a gallery page; it adds no behaviour to AppCompatImageView beyond its two
 * standard constructors.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A page of the photo gallery.
 */
public class PhotosItemView extends AppCompatImageView {

    public PhotosItemView(Context context) {
        super(context);
    }

    public PhotosItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

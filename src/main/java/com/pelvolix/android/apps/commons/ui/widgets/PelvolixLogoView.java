/*
 * Logo container that inflates the pelvolix_logo layout into itself. When the XML declares a
 * verticalLogo drawable, that image replaces the one in the iv_logo ImageView; otherwise the
 * layout's own image stays.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelvolix.android.apps.commons.R;

public class PelvolixLogoView extends RelativeLayout {

    public PelvolixLogoView(Context context) {
        this(context, null);
    }

    public PelvolixLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PelvolixLogoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation has to come before setCustomAttr, because iv_logo exists only once the layout
        // is attached to this view.
        inflate(context, R.layout.pelvolix_logo, this);
        setCustomAttr(context, attrs);
    }

    private void setCustomAttr(Context ctx, AttributeSet attrs) {
        if (attrs != null) {
            ImageView logoView = (ImageView) findViewById(R.id.iv_logo);

            TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.PelvolixLogoView);
            int logo = a.getResourceId(R.styleable.PelvolixLogoView_verticalLogo, -1);
            // -1 marks an absent attribute, and in that case the image from the layout is left as
            // it is.
            if (logo != -1) {
                logoView.setImageResource(logo);
            }
            // recycle hands the TypedArray back to the system pool, so it must not be read after
            // this.
            a.recycle();
        }
    }
}

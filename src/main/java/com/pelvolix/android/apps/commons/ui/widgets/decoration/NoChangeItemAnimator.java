package com.pelvolix.android.apps.commons.ui.widgets.decoration;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Animates rows coming and going, but not a row whose content changed, so it does not blink.
 */
public class NoChangeItemAnimator extends DefaultItemAnimator {

    public NoChangeItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}

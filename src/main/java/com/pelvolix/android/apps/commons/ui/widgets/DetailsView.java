/*
 * Abstract RelativeLayout for ad detail screens that lets subclasses report contact requests. A
 * single OnContactListener is stored through setOnRequestMoreInfoListener, and subclasses call
 * contactBy, which forwards the chosen ContactType to it. Subclasses also implement the form,
 * telephone and web contact toggles, along with the scroll, image-container and overlay hooks.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pelvolix.android.apps.commons.ui.model.ContactType;

public abstract class DetailsView extends RelativeLayout {

    protected OnContactListener onContactListener;

    public DetailsView(final Context context) {
        super(context);
    }

    public DetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailsView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnRequestMoreInfoListener(final OnContactListener listener) {
        onContactListener = listener;
    }

    protected void contactBy(ContactType contactType) {
        // With no listener set, the contact request is dropped silently.
        if (onContactListener != null) {
            onContactListener.onContactBy(contactType);
        }
    }

    public abstract void enableContactByForm(boolean isEnabled);
    public abstract void enableContactByTelephone(boolean isEnabled);
    public abstract void enableContactByWeb(boolean isEnabled);
    public abstract void setOnScrollChangedListener(NotifyingScrollView.OnScrollChangedListener onScrollChangedListener);
    public abstract int getImageContainerId();
    public abstract void setOverlayAlpha(float alpha);

    public interface OnContactListener {

        public void onContactBy(ContactType contactType);
    }
}

/*
 * Defines home screen tips, each bound to three Android string resource ids for its title,
 * description and action button, read back through getters.
 */
package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.R;

public enum Message {

    WELCOME(R.string.homescreen_tip_welcome_message_title, R.string.homescreen_tip_welcome_message_description,R.string.homescreen_tip_close_button),
    /**
     * Both tips share the same close-button string as their action, so changing that resource
     * changes the button on each.
     */
    FAVORITES_EMPTY(R.string.homescreen_tip_favourites_message_title, R.string.homescreen_tip_favourites_message_description,R.string.homescreen_tip_close_button);

    private final int titleResId, descriptionResId, actionResId;

    Message(int titleResId, int descriptionResId, int actionResId) {
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.actionResId = actionResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }

    public int getActionResId() {
        return actionResId;
    }
}

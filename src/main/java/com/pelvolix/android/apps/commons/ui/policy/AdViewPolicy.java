package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.List;
import java.util.Map;

/**
 * What a screen lets the user do with an ad and which of its fields it shows.
 */
public interface AdViewPolicy {

    List<AdAction> getAvailableActions(Ad ad);

    /**
     * The actions of the long-press menu.
     */
    List<AdAction> getAvailableContextualActions(Ad ad);

    boolean allowMultiColumn();

    List<AdField> getForbiddenFields();

    Map<AdFlag, Boolean> getFlags();
}

/*
 * Most permissive ad view policy. Every ad gets OPEN plus either FAVORITE or UNFAVORITE, depending
 * on its current state, and no field is hidden or flagged. Multiple columns are off unless the
 * constructor receives true.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullAccessAdViewPolicy implements AdViewPolicy {

    private boolean allowMultiColumn;

    public FullAccessAdViewPolicy() {
        this.allowMultiColumn = false;
    }

    public FullAccessAdViewPolicy(boolean allowMultiColumn) {
        this.allowMultiColumn = allowMultiColumn;
    }

    @Override
    public List<AdAction> getAvailableActions(Ad ad) {
        List<AdAction> actions = new ArrayList<>();
        actions.add(AdAction.OPEN);
        if (ad.isFavorite()) {
            actions.add(AdAction.UNFAVORITE);
        } else {
            actions.add(AdAction.FAVORITE);
        }
        return actions;
    }

    @Override
    public List<AdAction> getAvailableContextualActions(Ad ad) {
        List<AdAction> actions = new ArrayList<>();
        actions.add(AdAction.SHARE);
        if (ad.isFavorite()) {
            actions.add(AdAction.UNFAVORITE);
        } else {
            actions.add(AdAction.FAVORITE);
        }
        // Sponsored ads skip DISCARD and REPORT. For example, a non-sponsored favorite yields
        // SHARE, UNFAVORITE, DISCARD, REPORT, while a sponsored non-favorite yields SHARE,
        // FAVORITE.
        if (!ad.isSponsored()) {
            actions.add(AdAction.DISCARD);
            actions.add(AdAction.REPORT);
        }
        return actions;
    }

    @Override
    public boolean allowMultiColumn() {
        return allowMultiColumn;
    }

    @Override
    public List<AdField> getForbiddenFields() {
        // An empty list means no field is hidden.
        List<AdField> list = new ArrayList<>();
        return list;
    }

    @Override
    public Map<AdFlag, Boolean> getFlags() {
        return new HashMap<>();
    }
}

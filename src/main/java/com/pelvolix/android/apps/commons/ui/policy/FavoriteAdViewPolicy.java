/*
 * Ad view policy that never offers FAVORITE. An ad that is already a favorite gets UNFAVORITE
 * alongside OPEN or SHARE, and any other ad gets only OPEN or SHARE. It hides the NEW_LABEL field,
 * sets no flags, and allows multiple columns only when constructed with true. Each method returns
 * a new list or map, so callers may modify the result.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteAdViewPolicy implements AdViewPolicy {

    private boolean allowMultiColumn;

    /**
     * The no-argument form keeps a single column.
     */
    public FavoriteAdViewPolicy() {
        this.allowMultiColumn = false;
    }

    public FavoriteAdViewPolicy(boolean allowMultiColumn) {
        this.allowMultiColumn = allowMultiColumn;
    }

    @Override
    public List<AdAction> getAvailableActions(Ad ad) {
        List<AdAction> actions = new ArrayList<>();
        actions.add(AdAction.OPEN);
        if (ad.isFavorite()) {
            actions.add(AdAction.UNFAVORITE);
        }
        return actions;
    }

    @Override
    public List<AdAction> getAvailableContextualActions(Ad ad) {
        List<AdAction> actions = new ArrayList<>();
        actions.add(AdAction.SHARE);
        if (ad.isFavorite()) {
            actions.add(AdAction.UNFAVORITE);
        }
        return actions;
    }

    @Override
    public boolean allowMultiColumn() {
        return allowMultiColumn;
    }

    @Override
    public List<AdField> getForbiddenFields() {
        List<AdField> list = new ArrayList<>();
        list.add(AdField.NEW_LABEL);
        return list;
    }

    @Override
    public Map<AdFlag, Boolean> getFlags() {
        return new HashMap<>();
    }
}

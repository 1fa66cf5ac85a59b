/*
 * Ad view policy with the same OPEN action and favourite toggle as full access, but with no
 * contextual actions at all. It hides NEW_LABEL and asks for a single-line title.
 * NoFavAdViewPolicy extends it and reuses everything except the forbidden fields.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LimitedAccessAdViewPolicy implements AdViewPolicy {

    private boolean allowMultiColumn;

    public LimitedAccessAdViewPolicy() {
        this.allowMultiColumn = false;
    }

    public LimitedAccessAdViewPolicy(boolean allowMultiColumn) {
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
        // Always empty, so no contextual action is offered for any ad.
        List<AdAction> actions = new ArrayList<>();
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
        // SINGLE_LINE_TITLE is the only key; any other flag is simply absent from the map.
        Map<AdFlag, Boolean> stateMap = new HashMap<>();
        stateMap.put(AdFlag.SINGLE_LINE_TITLE, true);
        return stateMap;
    }
}

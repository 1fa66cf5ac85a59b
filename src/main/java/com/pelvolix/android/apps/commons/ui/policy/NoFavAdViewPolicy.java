/*
 * Limited-access policy that also hides the favourite icon and the description. Its actions, empty
 * contextual list, single-line flag and column setting are all inherited.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import java.util.ArrayList;
import java.util.List;

public class NoFavAdViewPolicy extends LimitedAccessAdViewPolicy {

    public NoFavAdViewPolicy() {
        super();
    }

    public NoFavAdViewPolicy(boolean allowMultiColumn) {
        super(allowMultiColumn);
    }

    @Override
    public List<AdField> getForbiddenFields() {
        List<AdField> list = new ArrayList<>();
        list.add(AdField.NEW_LABEL);
        list.add(AdField.FAVORITE_ICON);
        list.add(AdField.DESCRIPTION);
        return list;
    }
}

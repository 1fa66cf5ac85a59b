/*
 * Carries what one monetize view needs: its factory type, web URL, query and page, fixed at
 * construction, plus a mutable requested flag.
 */
package com.pelvolix.android.apps.commons.ui.model;

import com.pelvolix.android.apps.commons.factories.MonetizeViewFactory;

public class MonetizeViewModel {

    /**
     * Starts false and changes only through setRequested; the other fields have no setters.
     */
    private boolean isRequested;
    private MonetizeViewFactory.Type type;
    private String webUrl;
    private String query;
    private int page;

    public MonetizeViewModel(MonetizeViewFactory.Type type, String webUrl, String query, int page) {
        this.type = type;
        this.webUrl=webUrl;
        this.query=query;
        this.page=page;
    }

    public void setRequested(boolean requested) {
        isRequested = requested;
    }

    public MonetizeViewFactory.Type getType() {
        return type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getQuery() {
        return query;
    }

    public boolean isRequested() {
        return isRequested;
    }

    public int getPage() {
        return page;
    }
}

package com.pelvolix.android.apps.commons.ui.model;

/**
 * A search as a settings row shows it: its id, title, subtitle and whether it sends alerts.
 */
public class ViewSearch {

    private int id;
    private String title;
    private String subtitle;
    private boolean isActive;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
}

/*
 * Feeds a FragmentPagerAdapter from slide fragments that the subclass adds in init; a page's
 * position indexes that list, in the order the slides were added.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The slides of the onboarding, which each app adds in init, with what tracks each one.
 */
public abstract class SliderAdapter extends FragmentPagerAdapter {

    private final List<Fragment> slides = new ArrayList<>();

    /**
     * init runs inside this constructor, before a subclass's field initializers and constructor
     * body, so an override cannot rely on them.
     */
    public SliderAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        init();
    }

    protected abstract void init();

    public abstract String getTrackingElement(int position);

    protected void addSlide(Fragment slide) {
        slides.add(slide);
    }

    @Override
    public Fragment getItem(int position) {
        return slides.get(position);
    }

    @Override
    public int getCount() {
        return slides.size();
    }
}

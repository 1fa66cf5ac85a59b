/*
 * Declares one mapping method per kind of tracker input (view, open, check, long click, clickout,
 * update, click, lifecycle, timing, property), each producing a T. The implementations shown
 * return null for inputs they do not map.
 */
package com.pelvolix.android.apps.commons.tracker.analysis.mappers;

public interface EventMapper<T> {

    T mapView(String option, String metadata);

    T mapOpen(String fromScreen, String option, String metadata);

    T mapCheck(String fromScreen, String option, boolean check);

    T mapLongClick(String fromScreen, String option);

    T mapClickout(String fromScreen, String option, String metadata);

    T mapUpdate(String fromScreen, String option, String metadata);

    T mapClick(String fromScreen, String option, String metadata);

    T mapLifecycle(String lifecycle);

    T mapTiming(String timingZone, String timingName, long interval);

    T mapProperty(String property, String value);
}

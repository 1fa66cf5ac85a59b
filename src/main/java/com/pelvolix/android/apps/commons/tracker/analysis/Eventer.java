/*
 * Broadcasts every tracking call to an array of EventTracker implementations, so one call site can
 * feed several analytics backends. Each method loops over the array in index order and forwards
 * its arguments unchanged, while the short overloads first fill in null metadata and go through
 * the full form.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

public class Eventer implements EventTracker {
    /**
     * Holds the very array passed in, not a copy, so the caller changing its elements later
     * changes where events go; a null array makes every call throw, and a null element throws when
     * the loop reaches it.
     */
    private final EventTracker[] trackers;

    public Eventer(EventTracker[] trackers) {
        this.trackers = trackers;
    }

    @Override
    public void view(String option) {
        view(option, null);
    }

    @Override
    public void view(String viewEnum, String metadata) {
        for (int i = 0; i < trackers.length; i++) {
            // Trackers run one after another on the calling thread; if one throws, the later ones
            // get nothing for this call.
            trackers[i].view(viewEnum, metadata);
        }
    }

    @Override
    public void open(String fromScreen, final String toOption) {
        // Null is passed here, so a backend tracker reached through Eventer gets null metadata
        // even where its own short form would pass "".
        open(fromScreen, toOption, null);
    }

    @Override
    public void open(String fromScreen, String openEnum, String metadata) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].open(fromScreen, openEnum, metadata);
        }
    }

    @Override
    public void check(String fromScreen, final String option, boolean check) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].check(fromScreen, option, check);
        }
    }

    @Override
    public void longClick(String fromScreen, String option) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].longClick(fromScreen, option);
        }
    }

    @Override
    public void clickout(String fromScreen, String option) {
        clickout(fromScreen, option, null);
    }

    @Override
    public void clickout(String fromScreen, String clickoutEnum, String metadata) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].clickout(fromScreen, clickoutEnum, metadata);
        }
    }

    @Override
    public void update(String fromScreen, String option) {
        update(fromScreen, option, null);
    }

    @Override
    public void update(String fromScreen, String updateEnum, String metadata) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].update(fromScreen, updateEnum, metadata);
        }
    }

    @Override
    public void click(String fromScreen, String clickEnum) {
        click(fromScreen, clickEnum, null);
    }

    @Override
    public void click(String fromScreen, String clickEnum, String metadata) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].click(fromScreen, clickEnum, metadata);
        }
    }

    @Override
    public void lifecycle(String lifecycle) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].lifecycle(lifecycle);
        }
    }

    @Override
    public void timingStart(String timingZone, String timingAction) {
        for (int i = 0; i < trackers.length; i++) {
            // Timing calls are forwarded like the others, although the Facebook and Firebase
            // trackers shown ignore them.
            trackers[i].timingStart(timingZone, timingAction);
        }
    }

    @Override
    public void timingEnd(String timingZone) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].timingEnd(timingZone);
        }
    }

    @Override
    public void timing(String timingZone, String timeAction, long interval) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].timing(timingZone, timeAction, interval);
        }
    }

    @Override
    public void property(String propertyEnum, String value) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].property(propertyEnum, value);
        }
    }

    @Override
    public void unsetProperty(String propertyEnum) {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i].unsetProperty(propertyEnum);
        }
    }
}

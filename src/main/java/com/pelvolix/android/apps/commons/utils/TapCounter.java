/*
 * Counts consecutive taps that arrive within the system double-tap timeout of one another.
 */
package com.pelvolix.android.apps.commons.utils;

import android.view.ViewConfiguration;

public class TapCounter {

    private static final int TAP_DELAY = ViewConfiguration.getDoubleTapTimeout();

    private int counter;

    private long lastTapTime = 0;

    public void setTap() {
        long currentTime = System.currentTimeMillis();

        if (lastTapTime == 0) {
            lastTapTime = currentTime;
        }

        // The first tap sets lastTapTime to now, so it passes and raises counter from 0 to 1. A
        // later tap within the timeout adds one; a slower tap restarts the count at 1.
        if (lastTapTime + TAP_DELAY > currentTime) {
            counter++;
        } else {
            counter = 1;
        }

        lastTapTime = currentTime;
    }

    public int getCounter() {
        return counter;
    }
}

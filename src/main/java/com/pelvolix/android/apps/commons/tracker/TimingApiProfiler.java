package com.pelvolix.android.apps.commons.tracker;

import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

import retrofit.Profiler;

/**
 * Times each API call and hands the time to the event tracker, under the call's path.
 */
public class TimingApiProfiler implements Profiler<Void> {

    @Inject
    EventTracker eventTracker;

    @Override
    public Void beforeCall() {
        return null;
    }

    @Override
    public void afterCall(RequestInformation requestInfo, long elapsedTime, int statusCode, Void beforeCallData) {
        eventTracker.timing("timing.zone.api_request", requestInfo.getRelativePath(), elapsedTime);
    }
}

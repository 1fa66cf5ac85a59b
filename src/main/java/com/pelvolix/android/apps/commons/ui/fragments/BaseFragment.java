/*
 * Base fragment that fills its injected eventsTracker field once the host activity exists, by
 * passing itself to that activity as an Injector; until onActivityCreated runs, the field stays
 * null.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

public class BaseFragment extends Fragment {

    @Inject protected EventTracker eventsTracker;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inject();
    }

    /**
     * The host activity must implement Injector, or this cast throws.
     */
    protected void inject() {
        ((Injector)getActivity()).inject(this);
    }

}

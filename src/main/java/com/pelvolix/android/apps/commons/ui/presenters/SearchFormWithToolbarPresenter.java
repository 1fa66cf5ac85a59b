/*
 * Runs a search form screen with a toolbar. It tracks the screen view on resume and opens settings
 * through the navigator. While started, it listens on the bus for SwitchKeyboardEvent, focusing
 * the what field and showing the keyboard. init must set the viewer before start, because the
 * event handler uses it.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.events.SwitchKeyboardEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.SearchFormFullViewer;

public class SearchFormWithToolbarPresenter extends EmptyPresenter {

    private final Context context;
    private final Bus bus;
    private SearchFormFullViewer viewer;
    private final EventTracker eventTracker;
    private final CommonBaseNavigator navigator;

    public SearchFormWithToolbarPresenter(Context context, Bus bus, EventTracker eventTracker, CommonBaseNavigator navigator) {
        this.context = context;
        this.bus = bus;
        this.eventTracker = eventTracker;
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();
        // Registration lasts only from start until stop, so keyboard events arriving outside that
        // span are not handled here.
        bus.register(this);
    }

    @Override
    public void stop() {
        bus.unregister(this);
        super.stop();
    }

    @Override
    public void resume() {
        eventTracker.view("view.search_form");
        super.resume();
    }

    @Override
    public void destroy() {
        this.viewer = null;
        super.destroy();
    }

    public void init(SearchFormFullViewer viewer) {
        this.viewer = viewer;
    }

    @Subscribe
    public void onAdvancedSearchRequestEvent(SwitchKeyboardEvent event) {
        viewer.focusWhat();
        viewer.showKeyboard();
    }

    public void openSettings() {
        navigator.goToSettings();
    }
}

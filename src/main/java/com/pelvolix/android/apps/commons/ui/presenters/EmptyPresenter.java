package com.pelvolix.android.apps.commons.ui.presenters;

/**
 * Base of the presenters: the lifecycle calls their screens make, each doing nothing here.
 */
public class EmptyPresenter {

    public void start() {
    }

    public void stop() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}

// Stand-in for Google Tag Manager (TagManager): there is no server; a container loads at once with no
// values.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;

import java.util.concurrent.TimeUnit;

public class TagManager {

    private final Context context;

    private TagManager(Context context) {
        this.context = context;
    }

    /**
     * Returns a new TagManager on each call, where the real one gives a single shared instance.
     */
    public static TagManager getInstance(Context context) {
        return new TagManager(context.getApplicationContext());
    }

    /**
     * The default container resource is ignored, and await returns at once whatever the timeout.
     */
    public PendingResult<ContainerHolder> loadContainerPreferFresh(final String containerId, int defaultContainerResourceId) {
        final Container container = new Container(containerId);
        return new PendingResult<ContainerHolder>() {
            @Override public ContainerHolder await(long time, TimeUnit unit) {
                return new ContainerHolder() {
                    @Override public Container getContainer() {
                        return container;
                    }
                };
            }
        };
    }
}

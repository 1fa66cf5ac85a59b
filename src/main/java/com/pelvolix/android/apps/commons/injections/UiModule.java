/*
 * Binds objects tied to a single activity: the activity itself as a qualified Context, its
 * FragmentManager, and one permission controller exposed under two interfaces. Each instance holds
 * the activity it was given. The listed activities, fragments and views can be injected from the
 * graph that contains it.
 */
package com.pelvolix.android.apps.commons.injections;

import android.app.FragmentManager;
import android.content.Context;

import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.commons.ui.activities.BaseInjectActivity;
import com.pelvolix.android.apps.commons.ui.activities.BasePushActivity;
import com.pelvolix.android.apps.commons.ui.activities.FeedbackActivity;
import com.pelvolix.android.apps.commons.ui.activities.LocalHtmlActivity;
import com.pelvolix.android.apps.commons.ui.activities.PhotoSlideActivity;
import com.pelvolix.android.apps.commons.ui.activities.ResultActionActivity;
import com.pelvolix.android.apps.commons.ui.activities.TabBarActivity;
import com.pelvolix.android.apps.commons.ui.fragments.FeedbackFragment;
import com.pelvolix.android.apps.commons.ui.fragments.SingleSlideFragment;
import com.pelvolix.android.apps.commons.ui.widgets.IconedSnippetTopView;
import com.pelvolix.android.apps.commons.ui.widgets.ads.GoogleAfsView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = {
                PhotoSlideActivity.class,
                GoogleAfsView.class,
                LocalHtmlActivity.class,
                AppRateActivity.class,
                FeedbackActivity.class,
                FeedbackFragment.class,
                ResultActionActivity.class,
                BasePushActivity.class,
                IconedSnippetTopView.class,
                TabBarActivity.class,
                SingleSlideFragment.class
        },
        complete = false,
        library = true
)
public class UiModule {

    // Every provision in this module reads from this activity.
    private final BaseInjectActivity activity;
    // Assigned only inside getPermissionController, under this module's monitor.
    private PermissionController permissionController;

    public UiModule(BaseInjectActivity activity) {
        this.activity = activity;
    }

    @ForActivityContext
    @Provides
    Context provideActivityContext() {
        // Unscoped, yet each call returns the same activity object.
        return activity;
    }

    @Provides
    FragmentManager getFragmentManager() {
        // Unscoped, so this runs again on each injection and returns whatever manager the activity
        // reports at that moment.
        return activity.getFragmentManager();
    }

    @Provides
    @Singleton
    PermissionAuditor providePermissionAuditor() {
        return getPermissionController();
    }

    @Provides
    @Singleton
    PermissionReporter providePermissionReporter() {
        return getPermissionController();
    }

    // Auditor and reporter share one lazily created controller.
    private synchronized PermissionController getPermissionController() {
        // synchronized keeps two concurrent first calls from creating two controllers, so the
        // auditor and the reporter always get the same instance.
        if (permissionController == null) {
            permissionController =
                    new PermissionController(activity);
        }
        return permissionController;
    }
}

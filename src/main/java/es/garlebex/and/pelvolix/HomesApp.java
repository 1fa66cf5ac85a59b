/*
 * Application subclass that builds the Dagger object graph and starts crash reporting and Adjust
 * tracking. adjustConfig is set only when the graph injects this object, and Adjust.onCreate reads
 * it after super.onCreate has run.
 */
package es.garlebex.and.pelvolix;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.crashlytics.android.Crashlytics;
import com.google.common.annotations.VisibleForTesting;
import com.pelvolix.android.apps.commons.BaseApplication;

import dagger.ObjectGraph;

import es.garlebex.and.pelvolix.injections.AppModules;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

public class HomesApp extends BaseApplication {

    @Inject
    AdjustConfig adjustConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        Adjust.onCreate(adjustConfig);
        registerActivityLifecycleCallbacks(new BaseActivityLifecycleCallbacks());
    }

    @Override
    protected void onCreateObjectGraph() {
        applicationGraph = ObjectGraph.create(AppModules.list(this));
        applicationGraph.inject(this);
    }

    /**
     * Replaces the graph with the given modules and injects this object again, so adjustConfig
     * then comes from those modules.
     */
    @VisibleForTesting
    public void setApplicationGraph(Object[] modules) {
        applicationGraph = ObjectGraph.create(modules);
        applicationGraph.inject(this);
    }

    @VisibleForTesting
    public void setDefaultApplicationGraph() {
        recreateObjectGraph();
    }

}

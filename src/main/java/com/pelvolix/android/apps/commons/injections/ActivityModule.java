/*
 * Both providers receive the @ForActivityContext Context. provideSupportFragmentManager casts it
 * to FragmentActivity, so any other kind of context there throws ClassCastException.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;

import dagger.Module;
import dagger.Provides;

/**
 * Activity-level services, taken from the activity that UiModule binds.
 */
@Module(library = true, complete = false)
public class ActivityModule {

    @Provides
    LayoutInflater provideLayoutInflater(@ForActivityContext Context context) {
        return LayoutInflater.from(context);
    }

    @Provides
    FragmentManager provideSupportFragmentManager(@ForActivityContext Context context) {
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}

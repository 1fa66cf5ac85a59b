/*
 * Empty module that only lists the classes the splash graph may member-inject; complete = false
 * lets their dependencies come from other modules.
 */
package es.garlebex.and.pelvolix.injections.splash;

import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog;

import dagger.Module;

import es.garlebex.and.pelvolix.ui.activities.SplashActivity;

@Module(
        complete = false,
        injects = {
                SplashActivity.class,
                CountriesFragmentDialog.class
        },
        library = true
)
public class UiSplashModule {

}

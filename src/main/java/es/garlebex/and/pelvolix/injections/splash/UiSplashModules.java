/*
 * Returns the splash graph's single module; the activity argument goes unused because
 * UiSplashModule takes no constructor arguments.
 */
package es.garlebex.and.pelvolix.injections.splash;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public class UiSplashModules {

    public static Object[] list(BaseCommonActivity activity){
        return new Object[] {
                new UiSplashModule()
        };
    }
    private UiSplashModules(){

    }

}

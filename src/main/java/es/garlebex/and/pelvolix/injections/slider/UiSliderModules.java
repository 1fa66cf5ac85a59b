/*
 * Builds the module array for the slider graph; its single UiSliderModule keeps the given
 * activity.
 */
package es.garlebex.and.pelvolix.injections.slider;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

public class UiSliderModules {

    public static Object[] list(BaseCommonActivity activity){
        return new Object[] {
                new UiSliderModule(activity)
        };
    }

    private UiSliderModules(){

    }
}

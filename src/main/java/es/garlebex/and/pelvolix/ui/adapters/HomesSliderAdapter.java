/*
 * Defines the three onboarding slides of the homes app and the tracking element reported for each
 * slide position. The base SliderAdapter calls init() to fill its slides, and getTrackingElement
 * maps the same positions in the same order.
 */
package es.garlebex.and.pelvolix.ui.adapters;

import android.support.v4.app.FragmentManager;

import com.pelvolix.android.apps.commons.ui.adapters.SliderAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.SingleSlideFragment;

import es.garlebex.and.pelvolix.R;

public class HomesSliderAdapter extends SliderAdapter {
    public HomesSliderAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Slide order is significant: position 0 is welcome, 1 is notification and 2 is search, and
     * the tracking switch below relies on these same indexes.
     */
    @Override
    protected void init() {
        addSlide(SingleSlideFragment.getInstance(R.drawable.step1_homes,
                R.string.app_onboard_welcome_title, R.string.app_onboard_welcome_description));
        addSlide(SingleSlideFragment.getInstance(R.drawable.step2,
                R.string.app_onboard_notification_title,
                R.string.app_onboard_notification_description));
        addSlide(SingleSlideFragment.getInstance(R.drawable.step3,
                R.string.app_onboard_search_title, R.string.app_onboard_search_description));
    }

    @Override
    public String getTrackingElement(int position) {
        String element;
        switch (position) {
            case 0:
                element = "view.onboarding_start";
                break;
            case 1:
                element = "view.onboarding_prepush";
                break;
            case 2:
                element = "view.onboarding_prelocation";
                break;
            // Any position outside 0 to 2, such as -1 or 3, falls back to the start element, so
            // the method never returns null.
            default:
                element = "view.onboarding_start";
        }
        return element;
    }
}

/*
 * Tests the launcher's onboarding: on a new install it stores an option under on_board_test in the
 * "user" preferences, mirrors it to the analytics user property property_new_user, and keeps the
 * slides only for option "3"; options "1" and "2" and an install with a stored country hand over
 * to the splash at once. slidesOfANewInstall relaunches with cleared preferences until option "3"
 * comes up, checking each other draw as it goes. The tests then check the analytics events logged
 * on skipping from the first or the last slide.
 */
package es.garlebex.and.pelvolix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelvolix.android.apps.commons.Preferences;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;

/** The launcher: the onboarding slides, which a new install sees in the option that shows them. */
@RunWith(RobolectricTestRunner.class)
public class HomesSliderActivityTest {

    @Rule public AppRule appRule = new AppRule();

    /**
     * Names of the events the analytics instance recorded, in order, checked against the
     * onboarding events.
     */
    private List<String> events() {
        return FirebaseAnalytics.getInstance(appRule.app).getEventNames();
    }

    /**
     * New installs launched until one draws the option that shows the slides ("3"); every other
     * option stored goes on to the splash at once. The draw is random, so this ends, but not
     * after a known number of launches.
     */
    private HomesSliderActivity slidesOfANewInstall() {
        SharedPreferences user = appRule.app.getSharedPreferences("user", Context.MODE_PRIVATE);
        while (true) {
            // Clearing the prefs makes each launch a new install with a new draw.
            user.edit().clear().commit();
            HomesSliderActivity slider = Robolectric.buildActivity(HomesSliderActivity.class, appRule.launcher()).setup().get();
            String option = user.getString("on_board_test", null);
            // The stored option must equal the property_new_user user property.
            assertEquals(option, FirebaseAnalytics.getInstance(appRule.app).getUserProperties().get("property_new_user"));
            Intent next = shadowOf(appRule.app).getNextStartedActivity();
            // Option "3" keeps the slides up: nothing is started and the activity does not finish.
            if ("3".equals(option)) {
                assertNull(next);
                assertFalse(slider.isFinishing());
                return slider;
            }
            // Any other draw must be "1" or "2", go to the splash, finish, and log no onboarding
            // start.
            assertTrue(option, "1".equals(option) || "2".equals(option));
            assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(slider.isFinishing());
            assertFalse(events().contains("view_onboarding_start"));
        }
    }

    @Test public void aNewInstallSeesTheSlidesInItsOptionAndSkippingThemStartsTheSplash() {
        HomesSliderActivity slider = slidesOfANewInstall();
        // Reaching the slides logs only view_onboarding_start.
        assertEquals(Collections.singletonList("view_onboarding_start"), events());

        slider.findViewById(R.id.button_skip).performClick();

        assertEquals(SplashActivity.class.getName(), shadowOf(appRule.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(events().contains("click_onboarding_dismiss"));
        // Skipping clears the new-user property.
        assertNull(FirebaseAnalytics.getInstance(appRule.app).getUserProperties().get("property_new_user"));
    }

    @Test public void leavingFromTheLastSlideStartsTheSplashWithNoDismissal() {
        HomesSliderActivity slider = slidesOfANewInstall();
        ((ViewPager) slider.findViewById(R.id.view_pager)).setCurrentItem(2);

        // From the last slide (index 2) the same button leads on without counting as a dismissal.
        slider.findViewById(R.id.button_skip).performClick();

        assertEquals(SplashActivity.class.getName(), shadowOf(appRule.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(events().contains("view_onboarding_prelocation"));
        assertFalse(events().contains("click_onboarding_dismiss"));
    }

    @Test public void withAStoredCountryTheLauncherHandsOnToTheSplashAtOnce() {
        // A country code in the default prefs marks an install that no longer needs the slides.
        PreferenceManager.getDefaultSharedPreferences(appRule.app).edit().putString(Preferences.COUNTRY_CODE, "es").commit();

        HomesSliderActivity slider = Robolectric.buildActivity(HomesSliderActivity.class, appRule.launcher()).setup().get();

        assertEquals(SplashActivity.class.getName(), shadowOf(appRule.app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slider.isFinishing());
        // Handing off at once logs no analytics event.
        assertTrue(events().isEmpty());
    }
}

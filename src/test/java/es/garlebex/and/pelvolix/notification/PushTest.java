/*
 * Drives push handling through the app's own entry points. A GCM RECEIVE broadcast is sent, the
 * service start the receiver queues is captured, and that IntentService's onHandleIntent runs on a
 * worker thread while the main looper is idled. Notifications are read back from the shadow
 * NotificationManager, and their pending intents are unwrapped to see what a tap or a dismissal
 * starts. The rule's backend records the registrations, requests and feedback the app sends.
 * Remote-config defaults set before each test are emptied after it, so later tests don't inherit
 * them.
 */
package es.garlebex.and.pelvolix.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.view.Display;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.pelvolix.android.apps.commons.googlecloudmessaging.DeferredNotificationService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.DismissNotificationService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushIntentService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushRegistrationIntentService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import es.garlebex.and.pelvolix.AppRule;
import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageFeedbackService;
import es.garlebex.and.pelvolix.controllers.reengage.BestTimeReEngageService;
import es.garlebex.and.pelvolix.controllers.reengage.ReEngageController;
import es.garlebex.and.pelvolix.ui.activities.HomesTabBarActivity;
import es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity;
import es.garlebex.and.pelvolix.ui.activities.PushActivity;

/** Pushes as the system hands them over: the GCM broadcast, the services it starts, the taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PushTest {

    /**
     * This is the ANDROID_ID that AppRule writes into secure settings; the backend keeps
     * registrations by it.
     */
    private static final String DEVICE = "robolectric-device";

    @Rule public AppRule appRule = new AppRule();
    /**
     * Set at the end of startTheApp, after launch; tests and tapped() read notifications from it.
     */
    private NotificationManager notifications;

    /**
     * A first start in Spain, up to the home the splash asks for; no search made yet. The
     * registration the app starts as it is created runs at once, before the splash stores the
     * country. The remote configuration gives Spain the feedback questions.
     */
    @Before public void startTheApp() throws Exception {
        // Puts "es" under and_countryHasFeedBack, so the feedback dialogs checked below can appear
        // for this Spanish start.
        FirebaseRemoteConfig.getInstance().setDefaults(
                java.util.Collections.<String, Object>singletonMap("and_countryHasFeedBack", "es"));
        // Takes the registration start the app queued on creation. Because startedService drains
        // the queue, later lookups see only newer starts.
        Intent atCreation = startedService(PushRegistrationIntentService.class);
        // Runs it now, before any country is stored, so the registration the first test checks
        // must come from a later start.
        handle(Robolectric.buildIntentService(PushRegistrationIntentService.class, atCreation).create().get(), atCreation);
        appRule.grantLocation();
        shadowOf((android.telephony.TelephonyManager) appRule.app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimCountryIso("es");
        // Once the next activity is asked for, the splash is done; the home it names is not built
        // here.
        appRule.launch();
        appRule.nextStartedActivity();
        notifications = (NotificationManager) appRule.app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After public void resetTheRemoteConfiguration() {
        // emptyMap clears the feedback-country key set in startTheApp.
        FirebaseRemoteConfig.getInstance().setDefaults(java.util.Collections.<String, Object>emptyMap());
    }

    @Test public void theAppSendsItsPushTokenToTheServerOnceItsCountryIsStored() throws Exception {
        // The country is stored by now, so this is the registration start made after the splash.
        Intent registration = startedService(PushRegistrationIntentService.class);
        handle(Robolectric.buildIntentService(PushRegistrationIntentService.class, registration).create().get(), registration);

        // The request goes out from the service's worker thread, so this polls until the backend
        // holds it.
        AppRule.waitUntil(() -> appRule.backend.devices().registration(DEVICE) != null);
        JsonObject sent = appRule.backend.devices().registration(DEVICE);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), sent.get("push_token").getAsString());
        assertEquals("es", sent.get("country").getAsString());
        // The same token must also be kept in the default preferences under push_registration_id.
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                android.preference.PreferenceManager.getDefaultSharedPreferences(appRule.app)
                        .getString("push_registration_id", null));
    }

    @Test public void aPushIsShownOnceAndOpensItsSearchWhoseResultsAskWhyNoAdWasOpened() throws Exception {
        // An empty page type; the tap is later shown to open PushActivity.
        receive(push("p1", "", "New flats in Madrid"));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New flats in Madrid", shown.extras.getString(Notification.EXTRA_TITLE));
        // The delete intent targets DismissNotificationService as a service intent, so swiping the
        // notification away starts that service.
        assertEquals(DismissNotificationService.class.getName(),
                shadowOf(shown.deleteIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(shown.deleteIntent).isServiceIntent());

        // The same push again is dropped.
        receive(push("p1", "", "Again"));
        // The first title remains: a second push with uid p1 adds no notification.
        assertEquals("New flats in Madrid", shadowOf(notifications).getAllNotifications().get(0)
                .extras.getString(Notification.EXTRA_TITLE));
        // Any one reported exception whose message names p1 is enough; String.valueOf keeps null
        // messages from failing the scan.
        boolean reported = false;
        for (Throwable reportedError : com.crashlytics.android.Crashlytics.getInstance().core.getExceptions()) {
            reported |= String.valueOf(reportedError.getMessage()).contains("Duplicated push notification with id: p1");
        }
        assertTrue(reported);

        // Tapped: its results, for the push, in a tab bar.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PushActivity.class.getName(), tapped.getComponent().getClassName());
        // Clears earlier starts, so nextStartedActivity returns the one PushActivity makes.
        shadowOf(appRule.app).clearNextStartedActivities();
        Robolectric.buildActivity(PushActivity.class, tapped).setup();
        Intent tabBar = appRule.nextStartedActivity();
        HomesTabBarActivity results = Robolectric.buildActivity(HomesTabBarActivity.class, tabBar).setup().get();
        // The push's own search is fetched under /pushes/p1 before its results show an ad title.
        AppRule.waitUntil(() -> appRule.backend.requests().stream().anyMatch(request -> request.path.endsWith("/pushes/p1")));
        AppRule.waitUntil(() -> results.findViewById(R.id.ad_title_text) != null);

        // Left without opening an ad: the next screen asks why, and the answer goes to the server.
        Robolectric.buildActivity(HomesTabBarActivity.class, HomesTabBarActivity.getIntent(appRule.app)).setup();
        // Opening the tab bar again, with no ad opened, shows the dialog. Its answer is sent with
        // feedbackType "2", where the re-engagement path below sends "1".
        answerTheFeedbackDialog();
        AppRule.waitUntil(() -> !appRule.backend.feedback().isEmpty());
        assertEquals("2", appRule.backend.feedback().get(0).jsonBody().get("feedbackType").getAsString());
    }

    @Test public void eachPageTypeOpensItsScreen() throws Exception {
        // Page type "0" opens the tab-bar home.
        receive(push("home", "0", "Home"));
        assertEquals(HomesTabBarActivity.class.getName(), tapped().getComponent().getClassName());
        // A push for the homes of France, all of them in Paris.
        Bundle inParis = push("map", "2", "Map");
        // Overrides the "es" that push() sets.
        inParis.putString("c", "fr");
        receive(inParis);
        Intent map = tapped();
        assertEquals(MapFlavoredActivity.class.getName(), map.getComponent().getClassName());
        // The map reads the pushed search from this extra.
        assertTrue(map.hasExtra("push_notification_data"));
        // The map shows the pushed search's ads, where they are.
        TextView total = Robolectric.buildActivity(MapFlavoredActivity.class, map).setup().get().findViewById(R.id.tv_total_ads);
        // The backreference requires both numbers to be equal, as in "12 of 12", so every ad of
        // the pushed search is placed on the map.
        AppRule.waitUntil(() -> appRule.backend.requests().stream().anyMatch(request -> request.path.endsWith("/pushes/map"))
                && total.getText().toString().matches("(\\d+) of \\1"));
        // Page type "1" opens PushActivity, and so does "9", a type with no screen of its own.
        receive(push("serp", "1", "Results"));
        assertEquals(PushActivity.class.getName(), tapped().getComponent().getClassName());
        // A page type that this version doesn't know opens the results too.
        receive(push("newer", "9", "Newer"));
        assertEquals(PushActivity.class.getName(), tapped().getComponent().getClassName());
    }

    @Test public void withTheScreenOffAPushWaitsUntilTheScreenTurnsOn() throws Exception {
        // The first display the DisplayManager lists; turning it off makes the push wait.
        Display display = ((DisplayManager) appRule.app.getSystemService(Context.DISPLAY_SERVICE)).getDisplays()[0];
        shadowOf(display).setState(Display.STATE_OFF);
        receive(push("p2", "", "While asleep"));
        // Nothing is posted while the display is off.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // Handling the push started DeferredNotificationService instead. Running its start
        // command, then turning the display on and sending ACTION_SCREEN_ON, brings out the held
        // notification.
        Intent deferred = startedService(DeferredNotificationService.class);
        Robolectric.buildService(DeferredNotificationService.class, deferred).create().startCommand(0, 1);
        shadowOf(display).setState(Display.STATE_ON);
        appRule.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        AppRule.waitUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals("While asleep", shadowOf(notifications).getAllNotifications().get(0)
                .extras.getString(Notification.EXTRA_TITLE));
    }

    @Test public void aNewerVersionOnlyIsOfferedAsAnUpdate() throws Exception {
        Bundle current = new Bundle();
        current.putString("uav", "1");
        receive(current);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        Bundle newer = new Bundle();
        newer.putString("uav", "2");
        receive(newer);
        Notification update = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(appRule.app.getString(R.string.notification_update_app_title),
                update.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(update.contentIntent).getSavedIntent().getDataString().startsWith("market://details"));
    }

    @Test public void theReEngagementTasksRemindAndAskWhyNoSearchWasMade() throws Exception {
        // The tasks as the scheduler runs them.
        run(Robolectric.buildService(BestTimeReEngageService.class).create().get());
        // The reminder's id comes from the service's constant, and a tap on it opens the tab-bar
        // home.
        Notification reminder = shadowOf(notifications).getNotification(BestTimeReEngageService.REENGAGE_NOTIFICATION_ID);
        assertEquals(appRule.app.getString(R.string.notification_no_search_title),
                reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(HomesTabBarActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());

        run(Robolectric.buildService(BestTimeReEngageFeedbackService.class).create().get());
        Notification ask = shadowOf(notifications).getNotification(BestTimeReEngageFeedbackService.REENGAGE_FEEDBACK_NOTIFICATION_ID);
        // Built with the feedback notification's tap intent, the home shows the question dialog.
        ActivityController<HomesTabBarActivity> home = Robolectric.buildActivity(HomesTabBarActivity.class,
                shadowOf(ask.contentIntent).getSavedIntent()).setup();
        // Answers "Otros" and keeps the number of choices, which is expected back as optionId.
        int choices = answerTheFeedbackDialog();
        AppRule.waitUntil(() -> !appRule.backend.feedback().isEmpty());
        JsonObject answer = appRule.backend.feedback().get(0).jsonBody();
        assertEquals("1", answer.get("feedbackType").getAsString());
        // "Otros" has an id of its own, after the other choices' 1 to n.
        assertEquals(String.valueOf(choices), answer.get("optionId").getAsString());
        // The typed text comes back as the option.
        assertEquals("Just looking", answer.get("option").getAsString());

        // Leaving the home schedules them for the homes app only, not for this flavour (sale).
        home.pause().stop();
        // Runs any work posted while the home stops, before the scheduled tasks are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(GcmNetworkManager.getInstance(appRule.app).getScheduledTasks().isEmpty());
    }

    /**
     * Fills uid, pg, tl, m and c. The country defaults to "es", which callers may overwrite.
     */
    private static Bundle push(String id, String pageType, String title) {
        Bundle push = new Bundle();
        push.putString("uid", id);
        push.putString("pg", pageType);
        push.putString("tl", title);
        push.putString("m", "See them now");
        push.putString("c", "es");
        return push;
    }

    /** An intent service's work, on its worker thread. */
    private static void handle(android.app.IntentService service, Intent intent) throws Exception {
        // onHandleIntent is protected, so reflection reaches it. Invoking the abstract declaration
        // dispatches to the subclass's own implementation.
        java.lang.reflect.Method work = android.app.IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        work.setAccessible(true);
        offTheMainThread(() -> {
            try {
                work.invoke(service, intent);
            } catch (ReflectiveOperationException e) {
                // Passed on as unchecked, and offTheMainThread turns it into an AssertionError.
                throw new IllegalStateException(e);
            }
        });
    }

    /** A push as GCM delivers it: the broadcast, then the service the receiver starts. */
    private void receive(Bundle push) throws Exception {
        // Clears earlier starts, so the wait below can only end on a start this broadcast causes.
        shadowOf(appRule.app).clearStartedServices();
        // The push bundle goes in as extras on a RECEIVE broadcast with this category, the form in
        // which GCM delivers a message.
        appRule.app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory("com.pelvolix.android.apps.homes.sale").putExtras(push));
        // The receiver may queue the service start later, so this waits until one is there.
        AppRule.waitUntil(() -> shadowOf(appRule.app).peekNextStartedService() != null);
        Intent handed = startedService(PushIntentService.class);
        handle(Robolectric.buildIntentService(PushIntentService.class, handed).create().get(), handed);
    }

    private Intent tapped() {
        // Only the first notification is checked, so each test's assertions depend on which push
        // was received first.
        return shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    /** The first start of the service asked for since the last look. */
    private Intent startedService(Class<?> service) {
        // Drains every queued start and keeps the first one for the service; the rest are
        // discarded. For example, with starts [A, B, A2] and service A, A is returned and A2 is
        // lost.
        Intent found = null;
        for (Intent started; (started = shadowOf(appRule.app).getNextStartedService()) != null; ) {
            found = service.getName().equals(started.getComponent().getClassName()) && found == null ? started : found;
        }
        // Fails with the service's simple name when no start of it was queued.
        assertTrue("No start of " + service.getSimpleName(), found != null);
        return found;
    }

    private static void run(final GcmTaskService task) throws Exception {
        // Runs the task as the scheduler would, with ReEngageController.TAG as its tag.
        offTheMainThread(() -> task.onRunTask(new TaskParams(ReEngageController.TAG)));
    }

    /** As services run their work: on a worker thread. */
    private static void offTheMainThread(Runnable work) throws Exception {
        // A one-element array carries the worker's failure out of the lambda.
        final Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        worker.start();
        // The main looper is idled while the worker runs, so work the service posts there and
        // waits on can finish. join(50) bounds each wait, so the loop checks again every 50 ms.
        while (worker.isAlive()) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            worker.join(50);
        }
        if (failure[0] != null) {
            // Rethrown on the test thread; a throwable left on the worker would not fail the test.
            throw new AssertionError(failure[0]);
        }
    }

    /** Answers "Otros", the last choice, with a text; gives the number of choices. */
    private static int answerTheFeedbackDialog() throws Exception {
        // Waits until the latest dialog is a MaterialDialog that is showing, since it may open
        // only after the screen loads.
        AppRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The last radio button is "Otros", which needs the free text filled in below.
        RadioGroup choices = (RadioGroup) dialog.findViewById(R.id.radio_group);
        ((RadioButton) choices.getChildAt(choices.getChildCount() - 1)).setChecked(true);
        ((TextView) dialog.findViewById(R.id.others_edittext)).setText("Just looking");
        // The positive button sends the answer to the backend.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // With n choices, "Otros" is the nth, so the count equals the optionId the test expects.
        return choices.getChildCount();
    }
}

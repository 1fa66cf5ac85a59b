/*
 * Drives the launch loop. Each pass builds and sets up the activity named by the current intent,
 * then waits for the next activity it starts. The chain ends when an activity starts nothing
 * within the wait, fails to start, or the screen cap is reached. After each screen, the recorded
 * backend requests are printed and then cleared, so each list holds only the requests made while
 * that screen was set up and waited on.
 */
package es.garlebex.and.pelvolix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, not a test: the backend stand-in runs, the endpoint points at
 * it, the launcher activity starts on a first launch (a Spanish SIM, location allowed but none
 * found), and each activity the app starts is followed. Each screen's visible texts are printed and
 * a PNG of it is written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Caps the loop so that an app which keeps starting activities stops the run after ten
     * screens.
     */
    private static final int MAX_SCREENS = 10;

    @Rule public AppRule appRule = new AppRule();

    @Test
    public void start() throws Exception {
        // These are set before the first activity is built, so its startup code reads these
        // values.
        shadowOf(appRule.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((TelephonyManager) appRule.app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("es");
        File screens = new File("target/screens");
        screens.mkdirs();

        // This is null when the package has no launcher activity, and then the loop does not run
        // at all.
        Intent intent = appRule.app.getPackageManager().getLaunchIntentForPackage(appRule.app.getPackageName());
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            Activity activity;
            try {
                // setup() takes the activity through create, start and resume and makes it
                // visible, so its decor view is laid out before being read and drawn. Only
                // RuntimeException is caught here; a ClassNotFoundException from Class.forName
                // escapes the test.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
            } catch (RuntimeException e) {
                System.out.println("== " + intent.getComponent().getShortClassName() + " could not start: " + e);
                break;
            }
            // The wait happens before texts are read and the screen is drawn. The snapshot
            // therefore shows the activity after up to ten seconds of looper time, including any
            // answers that arrived meanwhile.
            intent = nextStartedActivity();
            String name = activity.getClass().getSimpleName();
            // isFinishing is true when the activity called finish during setup or during the wait
            // that followed.
            System.out.println("== Screen " + screen + ": " + name + (activity.isFinishing() ? " (left at once)" : ""));
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            writePng(activity.getWindow().getDecorView(), new File(screens, screen + "-" + name + ".png"));
            System.out.println("   backend: " + appRule.backend.requests());
            // Clearing the list means the next screen's line shows only its own requests, which
            // holds only if requests() returns the live list.
            appRule.backend.requests().clear();
        }
    }

    /** Waits up to 10 s of the app's time for it to start another activity. */
    private Intent nextStartedActivity() throws InterruptedException {
        // 100 turns of 100 ms of looper time make up the 10 s. The 20 ms real sleep lets answers
        // from other threads arrive between turns. If nothing starts, the method returns null and
        // the loop ends.
        for (int turn = 0; turn < 100; turn++) {
            Intent next = shadowOf(appRule.app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        return null;
    }

    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view adds nothing, and its children are skipped as well, even if they
        // are themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are dropped. Buttons and edit fields are included because they subclass
        // TextView. Texts are collected depth-first, in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void writePng(View root, File file) throws Exception {
        // A view that was never laid out has zero size, and Bitmap.createBitmap would throw for
        // it, so such screens get no PNG.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode makes this draw real pixels. The quality value 100 has
        // no effect for PNG, which is lossless.
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

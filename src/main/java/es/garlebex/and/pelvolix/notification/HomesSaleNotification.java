/*
 * Maps push notification page types to intents that open the matching screens, and supplies the
 * icons and accent color used to display the notification. The application context arrives through
 * the injected constructor; getIntentForPageType ignores it, and getVerticalColor resolves its
 * color through it. Icon getters return fixed resource IDs.
 */
package es.garlebex.and.pelvolix.notification;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.ui.activities.BasePushActivity;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PelvolixNotification;
import com.pelvolix.android.apps.commons.injections.ForApplicationContext;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.ui.activities.HomesTabBarActivity;
import es.garlebex.and.pelvolix.ui.activities.PushActivity;
import es.garlebex.and.pelvolix.ui.activities.MapFlavoredActivity;

import javax.inject.Inject;

public class HomesSaleNotification implements PelvolixNotification {

    /**
     * The application context supplied by injection; only getVerticalColor reads it.
     */
    private Context context;

    @Inject
    public HomesSaleNotification(@ForApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Intents use the context passed in, not the stored one. A page type without a screen throws
     * ClassNotFoundException, so callers must catch it.
     */
    @Override
    public Intent getIntentForPageType(Context context, PushNotificationData.PageType pageType,
                                       PushNotificationData pushNotificationData)
            throws ClassNotFoundException {
        Intent intent;
        // A null pageType makes this switch throw NullPointerException. HOME and RE_ENGAGE both
        // produce the plain tab bar intent, while RE_ENGAGE_FEEDBACK uses its own factory. Any
        // enum value not listed falls through to default.
        switch (pageType) {
            case HOME:
                intent = HomesTabBarActivity.getIntent(context);
                break;
            case SERP:
                // The SERP intent targets PushActivity and carries extras that
                // BasePushActivity.getBundle builds from the notification data.
                intent = new Intent(context, PushActivity.class)
                        .putExtras(BasePushActivity.getBundle(context, pushNotificationData));
                break;
            case MAP:
                // Building the MAP intent is delegated to the map screen, which reads what it
                // needs from the notification data.
                intent = MapFlavoredActivity.getIntentForPushNotification(
                        context, pushNotificationData);
                break;
            case RE_ENGAGE:
                intent = HomesTabBarActivity.getIntent(context);
                break;
            case RE_ENGAGE_FEEDBACK:
                intent = HomesTabBarActivity.getIntentReengageFeedback(context);
                break;
            default:
                // The message takes the type from the data object, not from the pageType argument.
                throw new ClassNotFoundException(
                        "Activity class not found for page type " + pushNotificationData
                                .getPageType());
        }
        return intent;
    }

    @Override
    public int getSmallIconResourceId() {
        return R.drawable.ic_status;
    }

    @Override
    public int getLargeIconResourceId() {
        return R.drawable.ic_launcher;
    }

    @Override
    public int getVerticalColor() {
        // Resolves the primary color through the stored context's resources on every call.
        return context.getResources().getColor(R.color.primary);
    }
}

package es.garlebex.and.pelvolix.ui.activities;

import com.pelvolix.android.apps.commons.api.pojos.HomesQuery;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.ui.activities.BasePushActivity;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.injections.UiModules;
import es.garlebex.and.pelvolix.ui.navigator.HomesNavigator;

/**
 * Opens the results of a pushed search in the push's country; the server answers them for the
 * push id that BasePushActivity stored.
 */
public class PushActivity extends BasePushActivity<HomesQuery> {

    @Inject HomesNavigator navigator;

    @Override
    protected void goToTargetAndFinish(PushNotificationData pushNotificationData) {
        HomesQuery query = new HomesQuery();
        query.setCountry(pushNotificationData.getCountry());
        query.setPushNotificationId(pushNotificationData.getId());
        navigator.openPush(query);
        finish();
    }

    @Override
    protected void gotoHome() {
        navigator.goToHome();
        finish();
    }

    @Override
    protected Object[] getInjectModules() {
        return UiModules.list(this);
    }
}

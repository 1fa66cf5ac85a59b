/*
 * Registers the device for push messages with a single API request. It collects the push token,
 * stored attribution values, the advertising id, the Android id, app and device details and an
 * optional location into an options map. The request's success and failure callbacks do nothing,
 * and only an InvalidRequestException raised while building it is reported to the crash tracker.
 * The advertising id is cached in preferences after the first successful lookup.
 */
package com.pelvolix.android.apps.commons.controller;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PushRegistrationController {

    /**
     * Sent as the "platform" option.
     */
    private static final String ANDROID_MOBILE_PLATFORM = "2";

    Context context;
    Preferences preferences;
    PelvolixApp pelvolixApp;
    PackageInfo packageInfo;
    ApiRequestManager apiManager;
    CrashTracker crashTracker;

    public PushRegistrationController(Context context, Preferences preferences, PelvolixApp pelvolixApp,
        PackageInfo packageInfo, ApiRequestManager apiManager, CrashTracker crashTracker) {
        this.context = context;
        this.preferences = preferences;
        this.pelvolixApp = pelvolixApp;
        this.packageInfo = packageInfo;
        this.apiManager = apiManager;
        this.crashTracker = crashTracker;
    }

    public void sendInfoToServer() {

        // get push token
        // FirebaseInstanceId.getToken() could return null,
        // in that case fall back to the stored registration id
        String pushToken = FirebaseInstanceId.getInstance().getToken();
        // TextUtils.isEmpty treats both null and "" as missing, so either falls back to the stored
        // registration id.
        if (TextUtils.isEmpty(pushToken)) {
            pushToken = preferences.getString("push_registration_id");
        }

        // These may be null, and null values are left out of the options map.
        String campaign    = preferences.getString("attribution.campaign");
        String adgroup     = preferences.getString("attribution.adgroup");
        String creative    = preferences.getString("attribution.creative");
        String network     = preferences.getString("attribution.network");

        // A cached id; when it is empty, getAdUid looks it up and caches it.
        String aduid = preferences.getString("aduid");

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        sendRegistrationToServer(androidId, pushToken, campaign, adgroup, creative, network, aduid);
    }

    private void sendRegistrationToServer(final String androidId, String token, String campaign, String adgroup,
                                          String creative, String network, String aduid) {
        Map<String, String> options;
        options = getRegisterDeviceOptions(androidId, TextUtils.isEmpty(aduid) ? getAdUid() : aduid,
            campaign, adgroup, creative, network);

        try {
            apiManager.push()
                      .registrationId(token)
                      .options(options)
                      .callback(new Callback<Response>() {
                          @Override
                          public void success(Response response, Response response2) {

                          }

                          @Override
                          public void failure(RetrofitError error) {

                          }
                      })
                      .registerDevice();
        } catch (InvalidRequestException e) {
            crashTracker.sendException(e);
        }

    }

    /**
     * The first nine keys are always put, even when a preference returns null. The advertising id,
     * attribution values and coordinates are added only when present.
     */
    private Map<String, String> getRegisterDeviceOptions(String androidId, String advertisingIdInfo, String campaign,
                                                         String adgroup, String creative, String network) {

        Map<String, String> options = new HashMap<>();

        options.put("country", preferences.getString("country_code"));
        options.put("email", preferences.getString("user_default_email"));
        options.put("device_id", androidId);
        options.put("app_id", pelvolixApp.id);
        options.put("platform", ANDROID_MOBILE_PLATFORM);
        options.put("api_version", pelvolixApp.apiVersion);
        options.put("app_version", packageInfo.versionName);
        options.put("device_os_version", Build.VERSION.RELEASE);
        options.put("device_model", Build.MODEL);

        // The advertising id is skipped when empty, while attribution values are checked only for
        // null, so empty strings are still sent.
        if (!TextUtils.isEmpty(advertisingIdInfo)) {
            options.put("aduid", advertisingIdInfo);
        }
        if (network != null) {
            options.put("download_network", network);
        }
        if (campaign != null) {
            options.put("download_campaign", campaign);
        }
        if (adgroup != null) {
            options.put("download_adgroup", adgroup);
        }
        if (creative != null) {
            options.put("download_creative", creative);
        }
        Location location = preferences.getLocation();
        if (canUseLocation(location)) {
            options.put("latitude", Double.toString(location.getLatitude()));
            options.put("longitude", Double.toString(location.getLongitude()));
        }

        return options;
    }

    /**
     * A point with either coordinate exactly 0, such as (0.0, 12.5), counts as no location and is
     * left out.
     */
    private boolean canUseLocation(Location location) {
        return location.getLatitude() != 0 && location.getLongitude() != 0;
    }

    /**
     * Returns null when the client returns no info or throws one of the three caught exceptions.
     * AdvertisingIdClient.getAdvertisingIdInfo must not be called on the main thread, so the send
     * has to run off it when it reaches this lookup.
     */
    private String getAdUid() {
        try {
            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (idInfo != null) {
                String adUid = idInfo.getId();
                // Caching lets later registrations skip the lookup, because
                // sendRegistrationToServer uses the stored value when it is present.
                preferences.set("aduid", adUid);
                return adUid;
            }
        } catch (IOException |
                 GooglePlayServicesNotAvailableException |
                 GooglePlayServicesRepairableException e) {
        }

        return null;
    }
}

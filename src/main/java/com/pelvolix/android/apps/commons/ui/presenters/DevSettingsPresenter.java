/*
 * Backs a developer settings screen. It shows the current API endpoint, push registration id,
 * device ANDROID_ID and each A/B test option, and lets the user switch the endpoint, override test
 * options, copy values and fire a deep link. init must supply the viewer before any other call.
 * The endpoint and test-option lists are built lazily by their dialog methods, and the matching
 * select methods index into those lists by the position the dialog returns, so each dialog must be
 * shown first.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.Endpoint;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.abtest.AvailableTests;
import com.pelvolix.android.apps.commons.tracker.abtest.TestsPlatform;
import com.pelvolix.android.apps.commons.ui.model.AbTestViewModel;
import com.pelvolix.android.apps.commons.ui.viewers.DevSettingsViewer;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DevSettingsPresenter extends EmptyPresenter {

    private static final String ENDPOINT_CUSTOM = "Custom";
    private static final String OPTION_PREFIX = "option: ";
    private static final String OPTION_UNAVAILABLE = "unavailable";

    @ForActivityContext
    @Inject Context context;
    @Inject Preferences preferences;
    @Inject ClipboardManager clipboard;
    @Inject TestsPlatform testsPlatform;
    @Inject PelvolixApp app;

    private DevSettingsViewer viewer;
    private List<String> endpoints;
    private List<String> testOptions;

    public void init(DevSettingsViewer viewer) {
        this.viewer = viewer;
    }

    public void loadDevSettings() {
        loadEndpoint();
        loadTokens();
        loadAbTests();
    }

    private void loadEndpoint() {
        viewer.setEndpoint(Endpoint.getEndpoint());
    }

    private void loadTokens() {
        // The registration id comes from stored preferences and the device id from the system's
        // secure settings.
        viewer.setRegistrationId(preferences.getString("push_registration_id"));
        viewer.setDeviceId(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    /**
     * Rebuilds the whole list on each call; a test with no option shows as unavailable, and
     * otherwise the option gets the prefix, so b shows as option: b.
     */
    private void loadAbTests() {
        List<AbTestViewModel> abTests = new ArrayList<AbTestViewModel>();
        for (AvailableTests test : AvailableTests.values()) {
            String id = test.getId();
            String option = testsPlatform.getTagOption(id);
            AbTestViewModel abTestViewModel = new AbTestViewModel(
                    id, id,
                    option == null ? OPTION_UNAVAILABLE : OPTION_PREFIX + option);
            abTests.add(abTestViewModel);
        }
        viewer.setAvailableAbTests(abTests);
    }

    public void endpointsDialog() {
        if (endpoints == null) {
            endpoints = new ArrayList<String>();
            endpoints.add("https://api2.vendor.example");
            endpoints.add("https://api.vendor.example");
            endpoints.add("http://api-preprod.vendor.example");
            endpoints.add("http://api-master-devel.vendor.example");
            endpoints.add(ENDPOINT_CUSTOM);
        }
        viewer.showEndpointsDialog(endpoints);
    }

    /**
     * which is a position in the list shown by endpointsDialog; the Custom entry opens a free-text
     * dialog whose result arrives through selectCustomEndpoint.
     */
    public void selectEndpoint(int which) {
        String selection = endpoints.get(which);
        if (selection.equals(ENDPOINT_CUSTOM)) {
            viewer.showCustomEndpointDialog();
        } else {
            setNewEndpoint(selection);
        }
    }

    public void selectCustomEndpoint(String endpoint) {
        setNewEndpoint(endpoint);
    }

    /**
     * Sets the static endpoint before the application recreates its object graph, then re-reads
     * the endpoint for display.
     */
    private void setNewEndpoint(String endpoint) {
        Endpoint.endpoint = endpoint;
        ((BaseApplication) context.getApplicationContext()).recreateObjectGraph();
        loadEndpoint();
    }

    public void copyToClipboard(String label, String message) {
        ClipData clip = ClipData.newPlainText(label, message);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, message + " copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    public void testOptionDialog(String testId) {
        if (testOptions == null) {
            testOptions = new ArrayList<String>();
            testOptions.add(OPTION_PREFIX + "a");
            testOptions.add(OPTION_PREFIX + "b");
            testOptions.add(OPTION_PREFIX + "c");
            testOptions.add(OPTION_PREFIX + "d");
            testOptions.add(OPTION_UNAVAILABLE);
        }
        viewer.showTestOptionDialog(testId, testOptions);
    }

    /**
     * Reverses the labels from testOptionDialog: option: c becomes c, and unavailable becomes
     * null, which is then passed to setTagOption before the test list is redrawn.
     */
    public void selectNewTestOption(String testId, int which) {
        String stringOption = testOptions.get(which);
        String value;
        if (stringOption.equals(OPTION_UNAVAILABLE)) {
            value = null;
        } else {
            value = stringOption.substring(OPTION_PREFIX.length());
        }

        testsPlatform.setTagOption(testId, value);
        loadAbTests();
    }

    public void openDeeplink() {
        String homes = "pelvolix-homes://search?what=barcelona&country=es";
        String cars = "pelvolix-cars://search?what=barcelona&country=es";
        String jobs = "pelvolix-jobs://search?what=barcelona&country=es";

        // Picks the deep link by app id: 1 gives homes, 2 gives cars and 3 gives jobs.
        String s = "1".equals(app.id) ? homes : "2".equals(app.id) ? cars :
                "3".equals(app.id) ? jobs : null;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(s));
        context.startActivity(intent);
    }
}

/*
 * Runs a developer settings screen as the view side of a presenter pair. The fragment inflates the
 * preference XML, looks up its entries and wires click and long-press handlers, and each handler
 * forwards the action to DevSettingsPresenter. The presenter answers through the DevSettingsViewer
 * methods: they fill summaries, rebuild the A/B test category or open choice dialogs. Injection
 * has to come before injectViews and presenter.init, because the handlers and the presenter calls
 * use the injected fields. Two long-press entries open feedback dialogs, and their answers go to
 * ApiRequestManager together with the device's Android ID, without passing through the presenter.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.view.ContextThemeWrapper;
import android.util.TypedValue;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.dialogs.NoClickFeedbackDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.RandomOptionsDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.ReengageFeedbackDialog;
import com.pelvolix.android.apps.commons.ui.model.AbTestViewModel;
import com.pelvolix.android.apps.commons.ui.presenters.DevSettingsPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.DevSettingsViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LongPressPreference;
import com.pelvolix.android.apps.commons.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Observable;

/**
 * Implements DevSettingsViewer so the presenter can push endpoint, ID and test values back into
 * the preferences this fragment owns.
 */
public class DevSettingsFragment extends PreferenceFragmentCompat implements
        DevSettingsViewer
{
    public static final String TAG = DevSettingsFragment.class.getSimpleName();

    /**
     * These keys must match the keys in dev_settings_preferences. If one does not, findPreference
     * returns null and the listener setup in injectViews throws a NullPointerException.
     */
    private static final String SETTINGS_KEY_DEV_REENGAGE_24h_DIALOG = "reengage24hFeedbackDialog";
    private static final String SETTINGS_KEY_DEV_NO_CLICK_DIALOG = "noClickFeedbackDialog";

    /**
     * Set by Injector.inject in onActivityCreated, and null until then.
     */
    @Inject
    DevSettingsPresenter presenter;
    @Inject
    PackageInfo packageInfo;
    @Inject
    ApiRequestManager apiManager;

    /**
     * Filled by key in injectViews. All of them except endpointPreference and testsCategory are
     * cast to LongPressPreference, so the XML must declare them as that type or the cast fails.
     */
    private Preference endpointPreference;
    private LongPressPreference registrationIdPreference;
    private LongPressPreference deviceIdPreference;
    private LongPressPreference reengage24hFeedbackDialog;
    private LongPressPreference noClickFeedbackDialog;
    private PreferenceCategory testsCategory;
    private LongPressPreference deeplinkPreference;

    public static DevSettingsFragment newInstance() {
        return new DevSettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // This runs from the fragment's onCreate, before onActivityCreated, so the preference
        // entries already exist when injectViews looks them up.
        addPreferencesFromResource(R.xml.dev_settings_preferences);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((Injector) getActivity()).inject(this);
        // The preferences are looked up before the presenter is initialised, because
        // loadDevSettings calls back into setters that write to these fields.
        injectViews();
        presenter.init(this);
        presenter.loadDevSettings();
    }

    private void injectViews() {
        endpointPreference = findPreference("endpoint");
        registrationIdPreference = (LongPressPreference) findPreference("registrationId");
        deviceIdPreference = (LongPressPreference) findPreference("deviceId");
        reengage24hFeedbackDialog = (LongPressPreference) findPreference(SETTINGS_KEY_DEV_REENGAGE_24h_DIALOG);
        noClickFeedbackDialog = (LongPressPreference) findPreference(SETTINGS_KEY_DEV_NO_CLICK_DIALOG);
        testsCategory = (PreferenceCategory) findPreference("abTestsCategory");
        deeplinkPreference = (LongPressPreference) findPreference("deeplink");

        // The fragment holds no endpoint list. The presenter chooses the list and opens it through
        // showEndpointsDialog.
        endpointPreference.setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override public boolean onPreferenceClick(Preference preference) {
                        presenter.endpointsDialog();
                        return true;
                    }
                });
        registrationIdPreference.setOnPreferenceLongClickListener(
                new LongPressPreference.OnPreferenceLongClickListener() {
                    @Override
                    public boolean onPreferenceLongClick(Preference preference) {
                        // Copies whatever the summary shows. If setRegistrationId has not set a
                        // summary yet, getSummary() is null and nothing is copied.
                        CharSequence summary = registrationIdPreference.getSummary();
                        if (summary != null) {
                            presenter.copyToClipboard(registrationIdPreference.getKey(),
                                    summary.toString());
                        }
                        return true;
                    }
                });
        // Copies the device ID that setDeviceId placed in the summary, labelled with the
        // preference key.
        deviceIdPreference.setOnPreferenceLongClickListener(
                new LongPressPreference.OnPreferenceLongClickListener() {
                    @Override public boolean onPreferenceLongClick(Preference preference) {
                        presenter.copyToClipboard(deviceIdPreference.getKey(),
                                deviceIdPreference.getSummary().toString());
                        return true;
                    }
                });
        // Each long press builds a new dialog. The option the user chose and the free text they
        // typed go to sendReengageFeedback.
        reengage24hFeedbackDialog.setOnPreferenceLongClickListener(
                new LongPressPreference.OnPreferenceLongClickListener() {
            @Override public boolean onPreferenceLongClick(Preference preference) {
                ReengageFeedbackDialog reengageFeedbackDialog = new ReengageFeedbackDialog(getContext());
                reengageFeedbackDialog.setOnFeedbackListener(new RandomOptionsDialog.OnFeedbackListener() {
                    @Override
                    public void onFeedback(String option, String feedback) {
                        sendReengageFeedback(option, feedback);
                    }
                });
                reengageFeedbackDialog.show();
                return true;
            }
        });
        // Works the same way as the reengage entry but posts through sendNoClickPushFeedbackDialog
        // instead.
        noClickFeedbackDialog.setOnPreferenceLongClickListener(
                new LongPressPreference.OnPreferenceLongClickListener() {
                    @Override
                    public boolean onPreferenceLongClick(Preference preference) {
                        NoClickFeedbackDialog noClickFeedbackDialog = new NoClickFeedbackDialog(getContext());
                        noClickFeedbackDialog.setOnFeedbackListener(new RandomOptionsDialog.OnFeedbackListener() {
                            @Override
                            public void onFeedback(String option, String feedback) {
                                sendNoClickPushFeedbackDialog(option, feedback);
                            }
                        });
                        noClickFeedbackDialog.show();
                        return true;
                    }
                });
        deeplinkPreference.setOnPreferenceLongClickListener(
                new LongPressPreference.OnPreferenceLongClickListener() {
                    @Override public boolean onPreferenceLongClick(Preference preference) {
                        presenter.openDeeplink();
                        return false;
                    }
                });
    }

    @Override
    public void setEndpoint(String endpoint) {
        endpointPreference.setSummary(endpoint);
    }

    @Override
    public void showEndpointsDialog(List<String> endpoints) {
        // `which` is the position within the list passed in, so the presenter must resolve it
        // against the same endpoint list. For example, tapping the third entry passes 2.
        new MaterialDialog.Builder(getActivity())
                .title("API Endpoint")
                .negativeText("Cancel")
                .items(endpoints)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which,
                                            CharSequence text) {
                        presenter.selectEndpoint(which);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void showCustomEndpointDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("Custom Endpoint")
                .negativeText("Cancel")
                .input("http://...", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        presenter.selectCustomEndpoint(input.toString());
                    }
                })
                .build()
                .show();
    }

    @Override
    public void setRegistrationId(String registrationId) {
        registrationIdPreference.setSummary(registrationId);
    }

    @Override
    public void setDeviceId(String deviceId) {
        deviceIdPreference.setSummary(deviceId);
    }

    @Override
    public void setAvailableAbTests(List<AbTestViewModel> abTests) {
        // Resolves the preferenceTheme attribute so that preferences built in code get the same
        // styling as the ones inflated from XML. tv.resourceId is the resolved theme resource.
        TypedValue tv = new TypedValue();
        getActivity().getTheme().resolveAttribute(android.support.v7.preference.R.attr.preferenceTheme, tv, true);
        int theme = tv.resourceId;
        ContextThemeWrapper styledContext = new ContextThemeWrapper(getActivity(), theme);
        // Clearing the category first makes each call replace the test list instead of appending
        // to it.
        testsCategory.removeAll();
        // A null list shows a placeholder row. An empty, non-null list leaves the category with no
        // rows at all.
        if (abTests != null) {
            for (AbTestViewModel model : abTests) {
                Preference test = new Preference(styledContext);
                // The test ID is stored as the key so the click listener can read it back with
                // preference.getKey() and pass it to testOptionDialog.
                test.setKey(model.getId());
                test.setTitle(model.getTitle());
                test.setSummary(model.getValue());
                test.setOnPreferenceClickListener(
                        new Preference.OnPreferenceClickListener() {
                            @Override public boolean onPreferenceClick(Preference preference) {
                                presenter.testOptionDialog(preference.getKey());
                                return true;
                            }
                        });
                testsCategory.addPreference(test);
            }
        } else {
            Preference empty = new Preference(styledContext);
            empty.setTitle("No tests available");
            empty.setSummary("No tests available");
            testsCategory.addPreference(empty);
        }
    }

    @Override
    public void showTestOptionDialog(final String testId, final List<String> testOptions) {
        new MaterialDialog.Builder(getActivity())
                .title("Test Option")
                .negativeText("Cancel")
                .items(testOptions)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override public void onSelection(MaterialDialog dialog, View itemView, int which,
                                                      CharSequence text) {
                        // testId is captured from the enclosing call. `which` indexes testOptions,
                        // so the presenter receives the test and the position of the chosen
                        // option.
                        presenter.selectNewTestOption(testId, which);
                    }
                })
                .build()
                .show();
    }

    /**
     * Reads ANDROID_ID again on every send and posts it through the noSearchFeedback call. The
     * Response is not inspected here. The observable is handed to RxUtils.run.
     */
    private void sendReengageFeedback(String reason, String reasonText) {
        String deviceId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Observable<Response> reengageFeedback = apiManager.reengageFeedback()
                .noSearchFeedback(reason, reasonText, deviceId);
        RxUtils.run(reengageFeedback);
    }

    /**
     * Same steps as sendReengageFeedback, but posts through noClickPushFeedback.
     */
    private void sendNoClickPushFeedbackDialog(String reason, String reasonText) {
        String deviceId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Observable<Response> noClickPushFeedback = apiManager.reengageFeedback()
                .noClickPushFeedback(reason, reasonText, deviceId);
        RxUtils.run(noClickPushFeedback);
    }
}

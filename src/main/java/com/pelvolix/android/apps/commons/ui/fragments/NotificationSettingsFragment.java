/*
 * Preference screen that lists searches as switches toggling notifications for each search, with
 * an injected presenter doing the work. onActivityCreated injects through the host activity, then
 * initializes the presenter and asks it to load. The presenter answers through the viewer methods:
 * loading state, the grouped searches, connection errors and single switch updates. A flipped
 * switch goes back to the presenter with the search id parsed from its key, and resume and pause
 * are forwarded to the presenter.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.v14.preference.SwitchPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;
import com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.NotificationSettingsViewer;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotificationSettingsFragment extends PreferenceFragmentCompat implements NotificationSettingsViewer
{
    public static final String TAG = NotificationSettingsFragment.class.getSimpleName();

    /**
     * Set by the inject adapter; it stays null until onActivityCreated runs.
     */
    @Inject
    NotificationSettingsPresenter presenter;

    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.notification_preferences);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Safe to call here because onResume follows onActivityCreated, where presenter was
        // injected.
        presenter.resume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((Injector) getActivity()).inject(this);

        // Injection must come first because presenter is null before it; the host activity must
        // implement Injector, or the cast throws ClassCastException.
        presenter.init(this);
        presenter.loadNotificationSettings();
    }

    @Override
    public void showNotificationSettings(Map<String, List<ViewSearch>> mapSearches) {
        // Presenter callbacks can arrive after the fragment is detached, when getString and the
        // preference screen are unavailable, so they are dropped.
        if (isAdded()) {
            // The base XML preferences are added again, then the sections in fixed order:
            // user-related, saved, recent.
            addPreferencesFromResource(R.xml.notification_preferences);
            // A section key that is absent from the map yields null, which addSection skips.
            addSection(mapSearches.get("section_user_related"), getString(R.string.preferences_related_ads_title_pushnotifications));
            addSection(mapSearches.get("section_saved"), getString(R.string.searches_saved));
            addSection(mapSearches.get("section_recent"), getString(R.string.searches_recent));
        }
    }

    private void addSection(List<ViewSearch> listSearches, String sectionTitle) {
        // Resolve the preference theme so the created preferences are styled like the rest
        TypedValue tv = new TypedValue();
        // The theme is resolved on every call, even when the list turns out to be null.
        getActivity().getTheme().resolveAttribute(R.attr.preferenceTheme, tv, true);
        int theme = tv.resourceId;
        ContextThemeWrapper styledContext = new ContextThemeWrapper(getActivity(), theme);

        // A null list adds nothing, while an empty list still adds the category header with no
        // switches.
        if(listSearches != null){
            PreferenceCategory category = new PreferenceCategory(styledContext);
            category.setTitle(sectionTitle);
            getPreferenceScreen().addPreference(category);

            for (ViewSearch viewRecentSearch : listSearches) {
                final SwitchPreference checkBoxPreference = new SwitchPreference(styledContext);
                int searchId = viewRecentSearch.getId();
                // The search id becomes the key, so the listener and updateNotification can map a
                // switch back to its search; for example, id 42 gives key "42".
                String searchKey = Integer.toString(searchId);
                checkBoxPreference.setKey(searchKey);
                boolean isActive = viewRecentSearch.isActive();
                String title = viewRecentSearch.getTitle();
                String subtitle= viewRecentSearch.getSubtitle();
                checkBoxPreference.setTitle(title);
                checkBoxPreference.setSummary(subtitle);
                checkBoxPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // newValue is the Boolean the switch is changing to; returning true lets
                        // the switch accept it immediately, before the presenter has reported
                        // back.
                        boolean active = (boolean) newValue;
                        int searchId = Integer.parseInt(preference.getKey());
                        presenter.notificationChanged(active, searchId);
                        return true;
                    }
                });

                category.addPreference(checkBoxPreference);
                checkBoxPreference.setChecked(isActive);
                Log.d("Setttt", "SwitchPref " + title + " esta " + isActive);
            }
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (isAdded()) {
            // Everything is cleared, including the XML preferences; with show false the screen
            // stays empty until showNotificationSettings fills it.
            getPreferenceScreen().removeAll();

            if (show) {
                addPreferencesFromResource(R.xml.notification_preferences_loading);
            }
        }
    }

    @Override
    public void showInternetError() {
        if (isAdded()) {
            // Only a short toast is shown, and no retry is scheduled here.
            Toast.makeText(getActivity(), R.string.dialog_inet_desc, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateNotification(int searchId, boolean isActive) {
        // The key is built the same way as in addSection, so it matches the switch created for
        // that search.
        String key = Integer.toString(searchId);
        ((SwitchPreference)(findPreference(key))).setChecked(isActive);
        Log.d("Setttt", "Notif " + findPreference(key).getTitle() + " esta " + isActive);
    }
}

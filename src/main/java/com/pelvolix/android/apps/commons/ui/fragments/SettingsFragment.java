/*
 * Settings screen built from an XML preference hierarchy that acts as the SettingsViewer for
 * SettingsPresenter. Once the host activity exists, the fragment injects itself, initialises the
 * presenter with itself as viewer, and routes clicks on seven preference keys to presenter
 * actions. The presenter in turn pushes the country title, the version summary and a
 * development-settings prompt back through the viewer methods. Resume and pause are forwarded so
 * the presenter follows the screen's lifecycle.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.view.View;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.presenters.SettingsPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SettingsViewer;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat implements SettingsViewer {

    @Inject SettingsPresenter presenter;

    public static final String TAG = SettingsFragment.class.getSimpleName();

    public static SettingsFragment newInstance() {

        return new SettingsFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Runs during the fragment's creation, before onActivityCreated, so every preference
        // looked up there already exists.
        addPreferencesFromResource(R.xml.preferences);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((Injector) getActivity()).inject(this);
        // init comes before the listeners are registered, so the presenter already has its viewer
        // when a click arrives.
        presenter.init(this);

        // Each key must exist in the preferences XML, because findPreference returns null for an
        // unknown key and the chained call would then throw. Returning true marks the click as
        // handled, so the framework takes no default action such as starting an attached intent.
        findPreference("countryPreference").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                presenter.pickCountry();
                return true;
            }
        });

        findPreference("sendFeedback").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                presenter.feedback();
                return true;
            }
        });

        findPreference("rateApp").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                presenter.rateApp();
                return true;
            }
        });

        findPreference("manageNotifications").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                presenter.manageNotifications();
                return true;
            }
        });

        findPreference("libraries").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                presenter.libraries();
                return true;
            }
        });

        findPreference("moreApps").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                presenter.moreApps();
                return true;
            }
        });

        findPreference("about").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                presenter.about();
                return true;
            }
        });
    }

    @Override
    public void setCountry(String countryName) {
        findPreference("countryPreference").setTitle(countryName);
    }

    @Override
    public void setVersionName(String versionName) {
        findPreference("about").setSummary(versionName);
    }

    @Override public void showDevSettingsSnackbar() {
        // Anchored to the activity's content view, so getActivity() must be non-null when the
        // presenter requests this. The Open action calls back into the presenter.
        Snackbar.make(getActivity().findViewById(android.R.id.content),
                "Open development settings?", Snackbar.LENGTH_LONG)
                .setAction("Open", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.devSettings();
                    }
                }).show();
    }

    @Override public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override public void onPause() {
        super.onPause();
        presenter.pause();
    }
}

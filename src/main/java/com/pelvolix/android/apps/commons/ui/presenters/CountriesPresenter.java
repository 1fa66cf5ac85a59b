/*
 * Presenter for the country picker, driving a CountriesViewer through a fixed flow. init sets up
 * the dialog actions, selectCountry enables confirming, and done stores the chosen country and
 * records whether it matched the device locale. done also saves a home-type preference for the app
 * type and posts a CountryChangedEvent. Its collaborators arrive by field injection rather than
 * through a constructor.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.os.Build;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.events.CountryChangedEvent;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.CountriesViewer;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Inject;

public class CountriesPresenter extends EmptyPresenter {

  @Inject @ForActivityContext Context context;
  @Inject CountryController countryController;
  @Inject Preferences preferences;
  @Inject ApiRequestManager requestManager;
  @Inject Bus bus;
  @Inject PelvolixApp pelvolixApp;
  @Inject EventTracker eventTracker;

  private CountriesViewer viewer;

  public void init(CountriesViewer viewer, boolean canCancel) {
    this.viewer = viewer;
    // Confirming stays disabled until selectCountry is called, so done cannot be reached without a
    // choice.
    viewer.enablePositiveAction(false);
    viewer.showNegativeAction(canCancel);
  }

  public void selectCountry(int position) {
    viewer.enablePositiveAction(true);
    viewer.selectCountry(position);
  }

  public void done(String countryCode) {
    countryController.updateCountry(countryCode);
    // Failures while reading the locale or tracking are swallowed, so the preference update and
    // the event below still happen.
    try {
      String countryCodeSystem;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // From Android N on, the configuration holds a list of locales, and the first entry is the
        // user's primary one.
        countryCodeSystem = context.getResources().getConfiguration().getLocales().get(0).getCountry();
      } else{
        countryCodeSystem = context.getResources().getConfiguration().locale.getCountry();
      }
      countryCodeSystem = countryCodeSystem.toLowerCase();
      // The locale reports the United Kingdom as "gb" and is mapped to "uk" before comparing. For
      // example, locale en_GB with countryCode "uk" records true.
      if ("gb".equals(countryCodeSystem)){
        countryCodeSystem = "uk";
      }

      eventTracker.check("screen.onboarding_location", "check.country_selection", countryCode.equals(countryCodeSystem));
    } catch(Exception e) {

    }

    setHomeType();

    bus.post(new CountryChangedEvent(countryCode));
  }

  private void setHomeType(){
    // HOMES and HOMESSALE both store 1 and HOMESRENT stores 2; any other type leaves the stored
    // preference unchanged.
    switch(pelvolixApp.type){
      case HOMES:
        preferences.set("homes_type", 1);
        break;
      case HOMESRENT:
        preferences.set("homes_type", 2);
        break;
      case HOMESSALE:
        preferences.set("homes_type", 1);
        break;
    }
  }
}

/*
 * Drives the settings screen. Its collaborators arrive by Dagger field injection after the
 * no-argument constructor, so init must come after injection. init shows the stored country name
 * and the app version, and most other actions forward a numeric screen code to the navigator.
 * Between resume and pause the presenter is registered on the Otto bus, so country changes update
 * the screen. A tap count on the about entry can reveal developer settings.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.clients.QaApiClient;
import com.pelvolix.android.apps.commons.events.CountryChangedEvent;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.navigator.SettingsNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.SettingsViewer;
import com.pelvolix.android.apps.commons.utils.RxUtils;
import com.pelvolix.android.apps.commons.utils.TapCounter;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.Subscriber;

public class SettingsPresenter extends EmptyPresenter {

  @Inject Preferences preferences;

  @Inject @ForActivityContext Context context;

  @Inject EventTracker eventTracker;

  @Inject Bus bus;

  @Inject PackageInfo packageInfo;

  @Inject SettingsNavigator navigator;

  @Inject QaApiClient qaApiClient;

  private SettingsViewer viewer;
  /**
   * Counts taps on the about entry; it is created fresh in each init, so the count starts over
   * with the screen.
   */
  private TapCounter tapCounter;

  public SettingsPresenter() {
  }

  public void init(SettingsViewer viewer) {
    this.viewer = viewer;
    tapCounter = new TapCounter();
    setUpCountry();
    setUpAbout();
  }

  private void setUpCountry() {
    String isoCountry = preferences.getString("country_code");
    changeCountry(isoCountry);
  }

  private void setUpAbout() {
    viewer.setVersionName(packageInfo.versionName);
  }

  public void pickCountry() {
    navigator.openScreen(4);
  }

  public void feedback() {
    navigator.openScreen(1);
  }

  public void rateApp() {
    navigator.openScreen(2);
  }

  public void manageNotifications() {
    navigator.openScreen(3);
  }

  public void libraries() {
    navigator.openScreen(5);
  }

  //Country
  @Subscribe
  public void onCountryChanged(CountryChangedEvent event) {
    changeCountry(event.isoCountry);
  }

  /**
   * Turns an ISO country code into its display name through preferences. It is used both at init,
   * with the stored code, and for each CountryChangedEvent.
   */
  private void changeCountry(String isoCountry) {
    String countryName = preferences.getValueLocated(isoCountry);
    viewer.setCountry(countryName);
  }

  @Override public void resume() {
    super.resume();
    // Registering here and unregistering in pause means country events are received only while the
    // screen is in the foreground.
    bus.register(this);
    eventTracker.view("view.settings");
  }

  @Override public void pause() {
    super.pause();
    bus.unregister(this);
  }

  public void moreApps() {
    navigator.openScreen(6);
  }

  public void about() {
    tapCounter.setTap();
    // On the third tap, offer dev settings only if the QA api answers
    if (tapCounter.getCounter() == 3) {
      // The check is for exactly 3, so the request starts on that tap alone. Errors are dropped,
      // which leaves the snackbar hidden.
      RxUtils.run(qaApiClient.getApps(), new Subscriber<Response>() {
        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {

        }

        @Override public void onNext(Response response) {
          viewer.showDevSettingsSnackbar();
        }
      });
    }
  }

  public void devSettings() {
    navigator.openScreen(7);
  }
}

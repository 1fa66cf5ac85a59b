/*
 * Runs the start-up screen: it registers itself as the presenter's viewer, passes the launch URI
 * for a campaign check, then asks the presenter to check its requirements and start. The presenter
 * answers through goToNext, which opens the subclass's start or deep-link intent and finishes the
 * activity, or through the country dialog and loading calls. While the activity is resumed, the
 * presenter and a country listener are on the bus, and each country change runs the requirement
 * check again.
 */
package com.pelvolix.android.apps.commons.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.applinks.AppLinkData;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.events.CountryChangedEvent;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragmentDialog;
import com.pelvolix.android.apps.commons.ui.presenters.SplashPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SplashViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;

import javax.inject.Inject;

/**
 * First screen: the presenter finds the country and fetches the configuration, then the
 * subclass's start (or deep-link) intent is opened and the splash closes.
 */
public abstract class SplashActivity extends BaseCommonActivity implements SplashViewer {

  @Inject SplashPresenter presenter;
  private LoadingView loadingView;

  // Otto only looks at the registered object's own class, so the subscriber is a separate object.
  private final Object countryListener = new Object() {
    // Repeats the full check and start, so a newly chosen country can lead straight to goToNext.
    @Subscribe public void onCountryChanged(CountryChangedEvent event) {
      presenter.checkRequirementsAndStart();
    }
  };

  protected abstract Intent getStartIntent();

  protected abstract Intent getDeepLinkIntent();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    loadingView = (LoadingView) findViewById(R.id.loading_view);
    presenter.init(this);
    presenter.checkAnalyticsCampaign(getIntent().getData());
    presenter.checkRequirementsAndStart();
  }

  @Override protected void onResume() {
    super.onResume();
    // Both are registered only between onResume and onPause, so events posted while the screen is
    // paused do not reach them.
    bus.register(presenter);
    bus.register(countryListener);
  }

  @Override protected void onPause() {
    bus.unregister(presenter);
    bus.unregister(countryListener);
    super.onPause();
  }

  @Override protected void onDestroy() {
    presenter.destroy();
    super.onDestroy();
  }

  @Override public void goToNext() {
    startActivity(getStartIntent());
    finish();
  }

  @Override public void goToNext(AppLinkData appLinkData) {
    Intent intent = getDeepLinkIntent();
    // Any data the subclass's intent carried is replaced by the app link's target URI.
    intent.setData(appLinkData.getTargetUri());
    startActivity(intent);
    finish();
  }

  @Override public void showCountryDialog() {
    // A dialog already in the fragment manager under this tag, for example one restored after
    // recreation, prevents a second one from being shown.
    if (getSupportFragmentManager().findFragmentByTag(CountriesFragmentDialog.TAG) == null) {
      CountriesFragmentDialog.newInstance(false)
          .show(getSupportFragmentManager(), CountriesFragmentDialog.TAG);
    }
  }

  @Override public void showLocationLoading() {
    loadingView.show();
  }

  @Override public void hideLocationLoading() {
    loadingView.hide();
  }
}

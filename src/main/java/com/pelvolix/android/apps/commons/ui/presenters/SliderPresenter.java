/*
 * Runs the first-launch slider. On init it either sends the user straight into the app or, on a
 * fresh install, assigns a random test bucket, marks the slider as seen and records the bucket.
 * When the new onboarding is enabled, it also starts tracking slide views. slide tracks each
 * position the first time it is reached, and skip or finish hand control back to the viewer to
 * start the app.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.text.TextUtils;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.viewers.SliderViewer;

import java.util.Random;

public class SliderPresenter extends EmptyPresenter {

  private final OnBoardStatus onBoardStatus;
  private final EventTracker eventTracker;
  private final Preferences preferences;
  private SliderViewer viewer;
  /**
   * Highest slide reached so far; -1 means tracking has not started.
   */
  private int higherPosition = -1;
  private int currentPosition = -1;
  private String test;

  public SliderPresenter(OnBoardStatus onBoardStatus,
                         EventTracker eventTracker,
                         Preferences preferences) {
    this.onBoardStatus = onBoardStatus;
    this.eventTracker = eventTracker;
    this.preferences = preferences;
  }

  public void init(SliderViewer viewer) {
    this.viewer = viewer;
    String isoCountry = preferences.getString("country_code");

    // A stored country code or an earlier visit each mean this is not a first run.
    if (!TextUtils.isEmpty(isoCountry) || onBoardStatus.isAlreadySeen()) {
      this.viewer.startApp();
    } else {
      // new install not seen
      distributeTest();
      // Marked as seen before the user finishes, so a later launch skips the slider even if this
      // one is abandoned.
      onBoardStatus.setAsSeen();
      onBoardStatus.setTestOption(test);
      eventTracker.property("property.new_user", test);

      if (!onBoardStatus.isNewOnboard()) {
        this.viewer.startApp();
      } else {
        // Positions start at -1, so this runs only on the first init of the presenter.
        if (currentPosition < 0) {
          currentPosition = 0;
          higherPosition = 0;
          eventTracker.view("view.onboarding_start");
        }
      }
    }
  }

  // Picks option "3" or "2" with 10% chance each, "1" otherwise
  private void distributeTest() {
    int random = new Random().nextInt(10);
    if (random == 0) {
      test = "3";
    } else if (random == 1) {
      test = "2";
    } else {
      test = "1";
    }
  }

  public void skip() {
    eventTracker.click(viewer.getTrackingElement(), "click.onboarding_dismiss");
    // Skipping also removes the new-user property recorded at init.
    eventTracker.unsetProperty("property.new_user");
    finish();
  }

  public void finish() {
    viewer.startApp();
  }

  public void slide(int position) {
    currentPosition = position;
    // Going back and forward again does not track anything new: positions 0, 1, 0, 1, 2 log views
    // only on first reaching 1 and 2.
    if (currentPosition > higherPosition) {
      higherPosition = currentPosition;
      eventTracker.view(viewer.getTrackingElement());
    }
  }

  @Override public void resume() {
    super.resume();
  }

  @Override public void start() {
    super.start();
  }

  @Override public void destroy() {
    super.destroy();
  }
}

package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.injections.UiCommonModules;

import butterknife.ButterKnife;
import dagger.ObjectGraph;

/**
 * Root of every activity: builds the activity graph from the application graph plus the common
 * per-activity modules, and binds the views once the content is set.
 */
public abstract class BaseInjectActivity extends AppCompatActivity implements Injector {

  protected ObjectGraph activityGraph;

  @Override protected void onCreate(Bundle savedInstanceState) {
    activityGraph = BaseApplication.getInstance(this).getApplicationGraph()
        .plus(UiCommonModules.list(this));
    super.onCreate(savedInstanceState);
  }

  @Override public void onContentChanged() {
    super.onContentChanged();
    ButterKnife.bind(this);
  }

  @Override public void inject(Object object) {
    activityGraph.inject(object);
  }
}

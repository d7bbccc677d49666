package me.selledex.uc;

import android.app.Activity;

import androidx.compose.ui.text.f3;

public final class ActivityComponentBuilder {
  public final ApplicationComponent appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * Left null by the constructor; createComponent passes whatever was assigned, null included, to
   * f3.b and then to the new component.
   */
  public Activity activity;

  public ActivityComponentBuilder(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * Each call builds a new component; the builder keeps no reference to it.
   */
  public final dagger.hilt.android.components.a createComponent() {
    f3.b(Activity.class, this.activity);
    return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
  }
}

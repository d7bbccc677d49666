/*
 * Collects the activity for a new activity component. The constructor fixes the application and
 * retained components, activity(...) stores the activity and returns this for chaining, and build
 * creates an ActivityComponentImpl from all three. Each build call yields a separate component.
 */
package me.selledex.uc;

import android.app.Activity;


public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
  public final ApplicationComponent appComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * Left null by the constructor; createComponent passes whatever was assigned, null included, to
   * checkBuilderRequirement and then to the new component.
   */
  public Activity activity;

  public ActivityComponentBuilder(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.appComponent = appComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ActivityComponent build() {
    // Throws IllegalStateException when activity(...) was never called or was given null, so no
    // component is built.
    dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
    return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
  }
}

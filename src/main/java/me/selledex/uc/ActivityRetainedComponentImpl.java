/*
 * Retained component that holds the application component, hands out activity component builders
 * tied to itself, and supplies one lifecycle object per instance, created on first request.
 */
package me.selledex.uc;

final class ActivityRetainedComponentImpl extends ServiceComponentBase {
  public final ApplicationComponent appComponent;
  public final dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycleProvider;
  public final ActivityRetainedComponentImpl self = this;

  public ActivityRetainedComponentImpl(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
    // DoubleCheck makes the first get build a RetainedLifecycleImpl and every later get return
    // that same object.
    this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedLifecycleProvider<>());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder(this.appComponent, this.self);
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

  public static final class RetainedLifecycleProvider<T> implements dagger.internal.Provider<T> {
    @Override
    public final T get() {
      // Each call makes a new instance; only the DoubleCheck wrapper keeps one.
      return (T) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
  }
}

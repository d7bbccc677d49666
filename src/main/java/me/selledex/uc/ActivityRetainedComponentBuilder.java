/*
 * Builder for the retained component. savedStateHandleHolder(...) records the holder and returns
 * this for chaining, and build checks it before constructing ActivityRetainedComponentImpl. Every
 * build call yields a new component from the same application component.
 */
package me.selledex.uc;


public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  public final ApplicationComponent appComponent;
  /**
   * Only handed to checkBuilderRequirement in build; the new component receives just appComponent.
   */
  public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;

  public ActivityRetainedComponentBuilder(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
    this.componentManager = holder;
    return this;
  }

  @Override
  public final dagger.hilt.android.components.ActivityRetainedComponent build() {
    // Throws IllegalStateException when no holder was set or null was passed.
    dagger.internal.Preconditions.checkBuilderRequirement(this.componentManager, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
    return new ActivityRetainedComponentImpl(appComponent);
  }
}

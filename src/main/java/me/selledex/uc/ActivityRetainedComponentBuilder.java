package me.selledex.uc;

import androidx.compose.ui.text.f3;

public final class ActivityRetainedComponentBuilder {
  public final ApplicationComponent appComponent;
  /**
   * Only handed to f3.b in build; the new component receives just appComponent.
   */
  public dagger.hilt.android.internal.managers.e componentManager;

  public ActivityRetainedComponentBuilder(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
  }

  public final dagger.hilt.android.components.b build() {
    f3.b(dagger.hilt.android.internal.managers.e.class, this.componentManager);
    return new ActivityRetainedComponentImpl(appComponent);
  }
}

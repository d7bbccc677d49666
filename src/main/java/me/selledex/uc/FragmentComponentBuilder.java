package me.selledex.uc;

import androidx.compose.ui.text.f3;

public final class FragmentComponentBuilder {
  public final ApplicationComponent appComponent;
  public final ActivityComponentImpl activityComponent;
  /**
   * Left null by the constructor; build passes it to f3.b only, and the fragment component never
   * receives it.
   */
  public androidx.fragment.app.p fragment;

  public FragmentComponentBuilder(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  public final dagger.hilt.android.components.c build() {
    f3.b(androidx.fragment.app.p.class, this.fragment);
    return new FragmentComponentImpl(appComponent, activityComponent);
  }
}

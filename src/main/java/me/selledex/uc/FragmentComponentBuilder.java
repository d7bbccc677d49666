/*
 * Builds a fragment component in two steps. fragment(...) stores the fragment and returns this for
 * chaining, then build checks that it is set and creates FragmentComponentImpl from the
 * application and activity components.
 */
package me.selledex.uc;


public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final ApplicationComponent appComponent;
  public final ActivityComponentImpl activityComponent;
  /**
   * Left null by the constructor; build passes it to checkBuilderRequirement only, and the fragment component never
   * receives it.
   */
  public androidx.fragment.app.Fragment fragment;

  /**
   * activityRetainedComponent is accepted but never stored or used.
   */
  public FragmentComponentBuilder(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public final dagger.hilt.android.components.FragmentComponent build() {
    // Throws IllegalStateException when fragment(...) was not called or received null.
    dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, androidx.fragment.app.Fragment.class);
    return new FragmentComponentImpl(appComponent, activityComponent);
  }
}

/*
 * Binds the instant match layout, whose root is a single FrameLayout that also serves as the
 * fragment container, so no child lookups are needed.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

public final class ActivityInstantMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself as the container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityInstantMatchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstantMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_instant_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantMatchBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of ID lookups, since there are no children to find
    // and report as missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout; findChildViewById is
    // never called.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityInstantMatchBinding((FrameLayout) rootView, fragmentContainer);
  }
}

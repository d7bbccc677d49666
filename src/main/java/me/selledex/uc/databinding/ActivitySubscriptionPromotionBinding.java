/*
 * Wraps the subscription promotion layout, whose root is itself a FrameLayout, so callers reach it
 * through typed fields. inflate builds the view tree and passes it to bind, which casts the root
 * and fills both fields.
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

public final class ActivitySubscriptionPromotionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final FrameLayout layout;

  public ActivitySubscriptionPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, while attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.activity_subscription_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPromotionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other view type makes this cast throw
    // ClassCastException.
    FrameLayout layout = (FrameLayout) rootView;

    return new ActivitySubscriptionPromotionBinding((FrameLayout) rootView, layout);
  }
}

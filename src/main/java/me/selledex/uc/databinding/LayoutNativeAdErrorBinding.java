/*
 * Wraps the native-ad error layout, a ConstraintLayout root holding a LinearLayoutCompat container
 * and an image, and exposes both children as final fields. The inflate overloads create the view
 * tree and pass it to bind, which finds both children by ID before constructing the instance.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutNativeAdErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatImageView imageView;

  private LayoutNativeAdErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerLinearLayout, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.containerLinearLayout = containerLinearLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout parameters, and addView
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_ad_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the view that was absent; if the
    // container is missing, id stays R.id.container_linearLayout and the image is never looked up.
    missingId: {
      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, R.id.container_linearLayout);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new LayoutNativeAdErrorBinding((ConstraintLayout) rootView, containerLinearLayout,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

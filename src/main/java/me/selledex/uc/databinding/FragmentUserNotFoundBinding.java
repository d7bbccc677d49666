/*
 * Gives typed access to the views of the fragment_user_not_found layout: an image, a title and a
 * description inside a ConstraintLayout, all under a FrameLayout root. Both inflate overloads end
 * in bind. bind finds the four required children by id and creates the holder only when all are
 * present, otherwise it throws with the name of the first missing one.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

/**
 * The constructor is private and every field is final, so instances come only from bind and never
 * change.
 */
public final class FragmentUserNotFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private FragmentUserNotFoundBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params. The caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_user_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserNotFoundBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in the order container_constraintLayout, desc_textView, imageView,
    // title_textView. The first null breaks out with id still on that view. Example: a missing
    // imageView leaves id at imageView, and title_textView is never looked up.
    missingId: {
      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, so a root of another type
      // throws ClassCastException here.
      return new FragmentUserNotFoundBinding((FrameLayout) rootView, containerConstraintLayout,
          descTextView, imageView, titleTextView);
    }
    // This point is reached only through a break. getResourceName turns the stored id into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

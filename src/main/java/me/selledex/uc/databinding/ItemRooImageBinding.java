/*
 * Holds the two image views of the item_roo_image layout, rooImageView and statusImageView, under
 * a ConstraintLayout root. inflate creates the layout and defers to bind. bind resolves
 * roo_imageView, then status_imageView, and builds the holder only when both exist; otherwise it
 * throws, naming the id that failed.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemRooImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rooImageView;

  @NonNull
  public final AppCompatImageView statusImageView;

  private ItemRooImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rooImageView, @NonNull AppCompatImageView statusImageView) {
    this.rootView = rootView;
    this.rooImageView = rooImageView;
    this.statusImageView = statusImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRooImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRooImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_roo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRooImageBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup jumps to the throw, so status_imageView is searched only when
    // roo_imageView exists.
    missingId: {
      id = R.id.roo_imageView;
      AppCompatImageView rooImageView = ViewBindings.findChildViewById(rootView, id);
      if (rooImageView == null) {
        break missingId;
      }

      id = R.id.status_imageView;
      AppCompatImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      // The root is cast only after both children resolve. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemRooImageBinding((ConstraintLayout) rootView, rooImageView, statusImageView);
    }
    // Example: if status_imageView is absent, its resource name, in the form package:id/entry,
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_chip layout, whose root is a single GradientTextChip with no child lookups. bind
 * checks the view for null and casts it, and getRoot and chipInsideFrame then return that same
 * chip object.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.GradientTextChip;

public final class ItemChipBinding implements ViewBinding {
  @NonNull
  private final GradientTextChip rootView;

  @NonNull
  public final GradientTextChip chipInsideFrame;

  private ItemChipBinding(@NonNull GradientTextChip rootView,
      @NonNull GradientTextChip chipInsideFrame) {
    this.rootView = rootView;
    this.chipInsideFrame = chipInsideFrame;
  }

  @Override
  @NonNull
  public GradientTextChip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as chipInsideFrame; a root of any other view class throws
    // ClassCastException here.
    GradientTextChip chipInsideFrame = (GradientTextChip) rootView;

    return new ItemChipBinding((GradientTextChip) rootView, chipInsideFrame);
  }
}

/*
 * Inflates or wraps the item_mining_record layout and exposes its eight required child views as
 * typed final fields, with a FrameLayout as root. Both inflate overloads end in bind, which looks
 * each view up under the root and builds a binding only when every lookup succeeds. Otherwise it
 * throws before any instance exists. So a binding, once obtained, always holds all of its views,
 * and holds no other state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemMiningRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final CardView radiusCardView;

  @NonNull
  public final AppCompatImageView rstarImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemMiningRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView dateTextView,
      @NonNull AppCompatTextView descTextView, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull CardView radiusCardView,
      @NonNull AppCompatImageView rstarImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dateTextView = dateTextView;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.radiusCardView = radiusCardView;
    this.rstarImageView = rstarImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent only supplies
    // layout params for the root. The view is then added by hand, so bind gets the layout's own
    // root rather than the parent that an attaching inflate would return. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mining_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiningRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The labeled block gives one exit for every failed lookup: a break jumps to the throw after
    // the block, and only the full success path returns from inside it. Lookups run in a fixed
    // order and stop at the first miss, so when several views are absent only the first one is
    // reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.date_textView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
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

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.radius_cardView;
      CardView radiusCardView = ViewBindings.findChildViewById(rootView, id);
      if (radiusCardView == null) {
        break missingId;
      }

      id = R.id.rstar_imageView;
      AppCompatImageView rstarImageView = ViewBindings.findChildViewById(rootView, id);
      if (rstarImageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; a root of any other type fails
      // here with ClassCastException, after all lookups have passed.
      return new ItemMiningRecordBinding((FrameLayout) rootView, constraintLayout, dateTextView,
          descTextView, imageView, linearLayout, radiusCardView, rstarImageView, titleTextView);
    }
    // Example: if constraintLayout is found but date_textView is not, id still holds
    // R.id.date_textView when the block is left, so that resource's name is the one the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

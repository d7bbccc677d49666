/*
 * Binds the views of the fragment_meet_preference layout to typed, final fields. Either inflate
 * builds the view tree and passes its root to bind, or a caller hands an existing tree straight to
 * bind. bind looks up each required child by id in a fixed order, and only when every lookup
 * succeeds does it build the holder through the private constructor. The first absent id stops the
 * lookups and is reported in a NullPointerException. The root itself also fills frameLayout6, so
 * both fields point at the same ConstraintLayout.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import me.selledex.uc.R;

/**
 * Every field is final and set once by the constructor, so after bind returns none of them is null
 * and callers need no null checks.
 */
public final class FragmentMeetPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout6;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatCheckedTextView sexualOrientationVisibilityCheckedTextView;

  @NonNull
  public final CardView sexualityCardView;

  @NonNull
  public final ChipGroup sexualityChipGroup;

  @NonNull
  public final ConstraintLayout sexualityConstraintLayout;

  @NonNull
  public final AppCompatTextView sexualityTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it is
   * null.
   */
  private FragmentMeetPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull ConstraintLayout frameLayout6,
      @NonNull MaterialButton saveButton,
      @NonNull AppCompatCheckedTextView sexualOrientationVisibilityCheckedTextView,
      @NonNull CardView sexualityCardView, @NonNull ChipGroup sexualityChipGroup,
      @NonNull ConstraintLayout sexualityConstraintLayout,
      @NonNull AppCompatTextView sexualityTitleTextView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.frameLayout6 = frameLayout6;
    this.saveButton = saveButton;
    this.sexualOrientationVisibilityCheckedTextView = sexualOrientationVisibilityCheckedTextView;
    this.sexualityCardView = sexualityCardView;
    this.sexualityChipGroup = sexualityChipGroup;
    this.sexualityConstraintLayout = sexualityConstraintLayout;
    this.sexualityTitleTextView = sexualityTitleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root, and the
   * result is never attached to anything.
   */
  @NonNull
  public static FragmentMeetPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies the root's LayoutParams,
    // and attaching is left to addView below, so the view passed to bind is always the layout root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_meet_preference, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in this order, and the error names only the first gap: if description_textView
      // and save_button were both absent, only description_textView would be reported.
      id = R.id.description_textView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException ahead of any later missing-id error.
      ConstraintLayout frameLayout6 = (ConstraintLayout) rootView;

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sexual_orientation_visibility_checkedTextView;
      AppCompatCheckedTextView sexualOrientationVisibilityCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (sexualOrientationVisibilityCheckedTextView == null) {
        break missingId;
      }

      id = R.id.sexuality_cardView;
      CardView sexualityCardView = ViewBindings.findChildViewById(rootView, id);
      if (sexualityCardView == null) {
        break missingId;
      }

      id = R.id.sexuality_chipGroup;
      ChipGroup sexualityChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexualityChipGroup == null) {
        break missingId;
      }

      id = R.id.sexuality_constraintLayout;
      ConstraintLayout sexualityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexualityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sexuality_title_textView;
      AppCompatTextView sexualityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sexualityTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The root cast repeats the one made for frameLayout6, which has already succeeded by this
      // point.
      return new FragmentMeetPreferenceBinding((ConstraintLayout) rootView, descriptionTextView,
          frameLayout6, saveButton, sexualOrientationVisibilityCheckedTextView, sexualityCardView,
          sexualityChipGroup, sexualityConstraintLayout, sexualityTitleTextView, toolbar,
          toolbarTitleTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

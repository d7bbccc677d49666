/*
 * Wraps the views of the activity_interest_tags layout so callers reach each required child
 * through a typed final field instead of repeated lookups. Either inflate variant builds the view
 * tree and passes its root to bind. bind finds the ten children in a fixed order and calls the
 * private constructor only when all of them exist. The first missing child stops the search and
 * surfaces as a NullPointerException naming that view's resource ID. Instances only hold
 * references and never change after construction.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import me.selledex.uc.R;

public final class ActivityInterestTagsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayoutCompat countLinearLayout;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatTextView countTitleTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final ContentLoadingProgressBar interestTagsLoadingProgressBar;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ContentLoadingProgressBar savingLoadingProgressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityInterestTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayoutCompat countLinearLayout,
      @NonNull AppCompatTextView countTextView, @NonNull AppCompatTextView countTitleTextView,
      @NonNull AppCompatTextView descTextView,
      @NonNull ContentLoadingProgressBar interestTagsLoadingProgressBar,
      @NonNull MaterialButton saveButton,
      @NonNull ContentLoadingProgressBar savingLoadingProgressBar, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.countLinearLayout = countLinearLayout;
    this.countTextView = countTextView;
    this.countTitleTextView = countTitleTextView;
    this.descTextView = descTextView;
    this.interestTagsLoadingProgressBar = interestTagsLoadingProgressBar;
    this.saveButton = saveButton;
    this.savingLoadingProgressBar = savingLoadingProgressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true. In that case parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityInterestTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interest_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestTagsBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for; after a break it still names the view that was not found,
    // and the error message below depends on that.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks past the return to the shared
    // throw, so one error path serves all ten views.
    missingId: {
      id = R.id.chipGroup;
      // findChildViewById searches only below rootView, and the typed assignment casts the result,
      // so a view with this ID but a different class throws ClassCastException instead of
      // returning null.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.count_linearLayout;
      LinearLayoutCompat countLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLinearLayout == null) {
        break missingId;
      }

      id = R.id.count_textView;
      AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.count_title_textView;
      AppCompatTextView countTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTitleTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.interest_tags_loadingProgressBar;
      ContentLoadingProgressBar interestTagsLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (interestTagsLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saving_loadingProgressBar;
      ContentLoadingProgressBar savingLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (savingLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast is not covered by them and
      // fails if the layout's top element is not a ConstraintLayout.
      return new ActivityInterestTagsBinding((ConstraintLayout) rootView, chipGroup,
          countLinearLayout, countTextView, countTitleTextView, descTextView,
          interestTagsLoadingProgressBar, saveButton, savingLoadingProgressBar, scrollView, toolbar);
    }
    // getResourceName returns the qualified package:type/entry form, so with desc_textView absent
    // the message ends in ":id/desc_textView" and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the interest-tags onboarding layout, so a fragment can
 * reach them without repeated id lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required child by id and fails fast, naming the first one it
 * cannot find; otherwise it stores the root and eight children in final fields. Callers get the
 * root from getRoot, typed as LinearLayoutCompat to match the cast bind applies, and nothing
 * re-queries the view tree after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import me.selledex.uc.R;

public final class FragmentOnBoardingInterestTagsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose narrow return type lets callers use
   * LinearLayoutCompat methods without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final AppCompatTextView countTextView;

  @NonNull
  public final AppCompatTextView countTitleTextView;

  @NonNull
  public final ContentLoadingProgressBar interestTagsLoadingProgressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout tagsConstraintLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentOnBoardingInterestTagsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayoutCompat containerLinearLayout,
      @NonNull AppCompatTextView countTextView, @NonNull AppCompatTextView countTitleTextView,
      @NonNull ContentLoadingProgressBar interestTagsLoadingProgressBar,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout tagsConstraintLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.containerLinearLayout = containerLinearLayout;
    this.countTextView = countTextView;
    this.countTitleTextView = countTitleTextView;
    this.interestTagsLoadingProgressBar = interestTagsLoadingProgressBar;
    this.scrollView = scrollView;
    this.tagsConstraintLayout = tagsConstraintLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingInterestTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingInterestTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root rather than the
    // parent, which is what bind needs; attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_on_boarding_interest_tags, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingInterestTagsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was not found;
    // only a full run reaches the return inside it.
    missingId: {
      id = R.id.chipGroup;
      // findChildViewById searches the root's children and their descendants, so a view whose id
      // matches only the root itself is not found here.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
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

      id = R.id.interest_tags_loadingProgressBar;
      ContentLoadingProgressBar interestTagsLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (interestTagsLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tags_constraintLayout;
      ConstraintLayout tagsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentOnBoardingInterestTagsBinding((LinearLayoutCompat) rootView, chipGroup,
          containerLinearLayout, countTextView, countTitleTextView, interestTagsLoadingProgressBar,
          scrollView, tagsConstraintLayout, titleTextView);
    }
    // Example: if chipGroup is found but container_linearLayout is not, id still holds
    // R.id.container_linearLayout, so the message names that view and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout lacking a required id fails at bind time
    // rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the onboarding screen's layout, exposing its back and next buttons, pager, page indicator
 * and the layout around the indicator as typed fields. inflate builds the view tree and passes it
 * to bind. bind checks the five required IDs in a fixed order and either throws with the first
 * missing name or constructs the binding with the root cast to ConstraintLayout.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import me.selledex.uc.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout indicatorConstraintLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton,
      @NonNull ConstraintLayout indicatorConstraintLayout, @NonNull MaterialButton nextButton,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.indicatorConstraintLayout = indicatorConstraintLayout;
    this.nextButton = nextButton;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the value handed to bind is always the
    // layout's own root; with attachment requested, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById is generic, so its result is cast to AppCompatImageButton at this
      // assignment; a view of another type under this ID throws ClassCastException here rather
      // than breaking out.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.indicator_constraintLayout;
      ConstraintLayout indicatorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching here means all five children were found; the root itself must still be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, backButton,
          indicatorConstraintLayout, nextButton, pageIndicatorView, viewPager);
    }
    // Only reached through a break, so id is the one whose lookup just returned null, e.g.
    // R.id.pageIndicatorView when the buttons and indicator layout exist but the indicator
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

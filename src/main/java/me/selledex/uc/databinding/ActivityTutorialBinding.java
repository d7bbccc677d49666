/*
 * Gives typed access to the tutorial layout's pager, page indicator and finish, next and skip
 * buttons. Both inflate overloads inflate the layout and delegate to bind, which can also be
 * called on an existing root. bind resolves every required child by id, throwing with the resource
 * name of the first missing one. Otherwise it returns an instance whose fields hold the found
 * views.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

import me.selledex.uc.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Performs no checks itself; bind is what guarantees every argument was found under rootView.
   */
  public ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton finishButton, @NonNull MaterialButton nextButton,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull MaterialButton skipButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.nextButton = nextButton;
    this.pageIndicatorView = pageIndicatorView;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root; the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens in the next step. Passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.finish_button;
      MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, finishButton, nextButton,
          pageIndicatorView, skipButton, viewPager);
    }
    // At this point id is the id of the missing view. If finish_button and next_button are found
    // but pageIndicatorView is not, the exception names pageIndicatorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

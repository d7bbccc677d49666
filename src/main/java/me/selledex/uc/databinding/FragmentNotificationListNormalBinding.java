/*
 * Wraps the fragment_notification_list_normal layout as a root ConstraintLayout plus nine typed
 * child views, among them a RecyclerView, a SwipeRefreshLayout and a group of empty-state views.
 * Instances come only through bind, reached directly or from either inflate overload, and bind
 * fails fast with the resource name of the first view it cannot find. The fields are fixed at
 * construction and never looked up again.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class FragmentNotificationListNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView emptyIconImageView;

  @NonNull
  public final LinearLayoutCompat emptyLinearLayout;

  /**
   * Its declared type is AppCompatTextView, so callers get text-view methods on it whatever its
   * name says.
   */
  @NonNull
  public final AppCompatTextView emptyTitleImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Private; called only from bind once all nine child views are found.
   */
  private FragmentNotificationListNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull View divider,
      @NonNull AppCompatImageView emptyIconImageView,
      @NonNull LinearLayoutCompat emptyLinearLayout,
      @NonNull AppCompatTextView emptyTitleImageView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout toolbarConstraintLayout,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.divider = divider;
    this.emptyIconImageView = emptyIconImageView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.emptyTitleImageView = emptyTitleImageView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Returns the view bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_notification_list_normal, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search below rootView in the order the fields are declared; the root must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentNotificationListNormalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so the lines after it run only after a failed
    // lookup.
    missingId: {
      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_icon_imageView;
      AppCompatImageView emptyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyIconImageView == null) {
        break missingId;
      }

      id = R.id.empty_linearLayout;
      LinearLayoutCompat emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.empty_title_imageView;
      AppCompatTextView emptyTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Assigning to RecyclerView means a view with this id of another class throws
      // ClassCastException here instead of giving the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // All nine locals are non-null at this point, which is what backs the @NonNull fields.
      return new FragmentNotificationListNormalBinding((ConstraintLayout) rootView,
          containerConstraintLayout, divider, emptyIconImageView, emptyLinearLayout,
          emptyTitleImageView, recyclerView, swipeRefreshLayout, toolbarConstraintLayout,
          toolbarTitleTextView);
    }
    // getResourceName gives package:type/entry, so a missing recyclerView is reported with a name
    // ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

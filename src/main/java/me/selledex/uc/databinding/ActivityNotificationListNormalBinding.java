/*
 * Gives typed access to the ten required views of the activity_notification_list_normal layout:
 * the toolbar views, a swipe-refresh layout, a list, a divider, a container and views whose ids
 * begin with empty. inflate builds the view tree and passes its root to bind. bind finds each
 * child by id in a fixed order and constructs the instance only when every one is present. The
 * first absent view stops the search and raises a NullPointerException naming its id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ActivityNotificationListNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  /**
   * Typed only as View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView emptyIconImageView;

  @NonNull
  public final LinearLayoutCompat emptyLinearLayout;

  /**
   * Despite its name, this field holds an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView emptyTitleImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Parameters follow field order and bind passes them positionally, so both must change together.
   */
  private ActivityNotificationListNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull View divider,
      @NonNull AppCompatImageView emptyIconImageView,
      @NonNull LinearLayoutCompat emptyLinearLayout,
      @NonNull AppCompatTextView emptyTitleImageView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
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
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so its layout params apply, but not attached, so the inflater returns
    // this layout's root for bind; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_list_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, leaving it on the failed view when the block is left; for
    // example, without swipeRefreshLayout the three toolbar views after it are never searched and
    // the message names swipeRefreshLayout.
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

      // The result is cast to AppCompatTextView on assignment, so a view of another type under
      // this id throws ClassCastException here.
      id = R.id.empty_title_imageView;
      AppCompatTextView emptyTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only once all ten views are found; the cast requires the root to be a
      // ConstraintLayout or throws ClassCastException.
      return new ActivityNotificationListNormalBinding((ConstraintLayout) rootView,
          containerConstraintLayout, divider, emptyIconImageView, emptyLinearLayout,
          emptyTitleImageView, recyclerView, swipeRefreshLayout, toolbar, toolbarConstraintLayout,
          toolbarTitleTextView);
    }
    // getResourceName expands the recorded id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated notification list layout in an object holding typed references to its
 * toolbar, swipe-to-refresh container, list, container layout and two nested sub-bindings for the
 * empty and error states. Both inflate overloads end in bind. bind resolves every required child
 * by ID once and throws a NullPointerException naming the first one it cannot find; otherwise it
 * hands all the references to the private constructor. Callers then use getRoot as the content
 * view and the public final fields for later updates.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ActivityNotificationListOfficialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  /**
   * Holds a nested binding rather than a View, so the empty-state layout's own children are
   * reached through this field's members.
   */
  @NonNull
  public final LayoutEmptyStateBinding emptyConstraintLayout;

  @NonNull
  public final LayoutErrorStateBinding errorConstraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationListOfficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull LayoutEmptyStateBinding emptyConstraintLayout,
      @NonNull LayoutErrorStateBinding errorConstraintLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.errorConstraintLayout = errorConstraintLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout attributes from XML are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationListOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is left to the explicit addView below, so attachToParent may only be true when
    // parent is non-null.
    View root = inflater.inflate(R.layout.activity_notification_list_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListOfficialBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the ID in id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found, and no later lookups run.
    missingId: {
      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_constraintLayout;
      View emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and then handed to the nested binding's
      // bind, whose own checks can throw before this method finishes.
      LayoutEmptyStateBinding binding_emptyConstraintLayout = LayoutEmptyStateBinding.bind(emptyConstraintLayout);

      id = R.id.error_constraintLayout;
      View errorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorConstraintLayout == null) {
        break missingId;
      }
      LayoutErrorStateBinding binding_errorConstraintLayout = LayoutErrorStateBinding.bind(errorConstraintLayout);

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

      return new ActivityNotificationListOfficialBinding((ConstraintLayout) rootView,
          containerConstraintLayout, binding_emptyConstraintLayout, binding_errorConstraintLayout,
          recyclerView, swipeRefreshLayout, toolbar);
    }
    // Example: if swipeRefreshLayout is absent, id still holds R.id.swipeRefreshLayout,
    // getResourceName turns it into a package:type/name string, and the message is that string
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six required views of the activity_news_feed_list layout. Either
 * inflate overload creates the view tree and passes its root to bind. bind looks up each child by
 * id, turns the setup dialog child into its own binding, and constructs the instance only when all
 * six are found. The first absent view ends the lookup and raises a NullPointerException naming
 * its id. Every reference is final, so an instance stays tied to the one view tree it was built
 * from.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ActivityNewsFeedListBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included dialog, not the raw view found under
   * dialog_setup_authme_layout.
   */
  @NonNull
  public final DialogSetupAuthmeBinding dialogSetupAuthmeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout setupAuthmeFrameLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  private ActivityNewsFeedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogSetupAuthmeBinding dialogSetupAuthmeLayout,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout setupAuthmeFrameLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.dialogSetupAuthmeLayout = dialogSetupAuthmeLayout;
    this.recyclerView = recyclerView;
    this.setupAuthmeFrameLayout = setupAuthmeFrameLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach return a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but never attaches here, because
    // attaching would make the inflater return parent instead of the layout root that bind needs;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFeedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; if
    // recyclerView is absent, the remaining views are never searched and the message names
    // recyclerView.
    missingId: {
      id = R.id.dialog_setup_authme_layout;
      View dialogSetupAuthmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupAuthmeLayout == null) {
        break missingId;
      }
      DialogSetupAuthmeBinding binding_dialogSetupAuthmeLayout = DialogSetupAuthmeBinding.bind(dialogSetupAuthmeLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setup_authme_frameLayout;
      FrameLayout setupAuthmeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupAuthmeFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      // Requires the layout root itself to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityNewsFeedListBinding((ConstraintLayout) rootView,
          binding_dialogSetupAuthmeLayout, recyclerView, setupAuthmeFrameLayout, titleTextView,
          toolbar, toolbarConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

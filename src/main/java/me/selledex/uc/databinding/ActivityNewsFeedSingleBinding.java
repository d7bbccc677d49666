/*
 * Gives typed access to the views of the activity_news_feed_single layout. The inflate overloads
 * create the view tree and hand its root to bind. bind finds four required children by id and
 * wraps two of them, the setup dialog and the news card, in their own bindings before building the
 * instance. A missing child stops the search and raises a NullPointerException naming that id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ActivityNewsFeedSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DialogSetupAuthmeBinding dialogSetupAuthmeLayout;

  /**
   * Binding for the card layout, built from the child under news_feed_card_constraintLayout; the
   * card's views are reached through this object.
   */
  @NonNull
  public final LayoutNewsFeedCardSingleBinding newsFeedCardConstraintLayout;

  @NonNull
  public final FrameLayout setupAuthmeFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewsFeedSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogSetupAuthmeBinding dialogSetupAuthmeLayout,
      @NonNull LayoutNewsFeedCardSingleBinding newsFeedCardConstraintLayout,
      @NonNull FrameLayout setupAuthmeFrameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dialogSetupAuthmeLayout = dialogSetupAuthmeLayout;
    this.newsFeedCardConstraintLayout = newsFeedCardConstraintLayout;
    this.setupAuthmeFrameLayout = setupAuthmeFrameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFeedSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFeedSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the inflater returns the
    // layout root; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_feed_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFeedSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first absent view in this order is reported, because id is set before each lookup
    // and the block is left at once; for example, a missing toolbar gives a message naming
    // toolbar.
    missingId: {
      id = R.id.dialog_setup_authme_layout;
      View dialogSetupAuthmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupAuthmeLayout == null) {
        break missingId;
      }
      DialogSetupAuthmeBinding binding_dialogSetupAuthmeLayout = DialogSetupAuthmeBinding.bind(dialogSetupAuthmeLayout);

      id = R.id.news_feed_card_constraintLayout;
      View newsFeedCardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedCardConstraintLayout == null) {
        break missingId;
      }
      // The card is bound only after its view is found, so the nested bind never receives null.
      LayoutNewsFeedCardSingleBinding binding_newsFeedCardConstraintLayout = LayoutNewsFeedCardSingleBinding.bind(newsFeedCardConstraintLayout);

      id = R.id.setup_authme_frameLayout;
      FrameLayout setupAuthmeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupAuthmeFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNewsFeedSingleBinding((ConstraintLayout) rootView,
          binding_dialogSetupAuthmeLayout, binding_newsFeedCardConstraintLayout,
          setupAuthmeFrameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the list item layout R.layout.layout_news_feed_card_list: a FrameLayout root holding a
 * container ConstraintLayout and an included news feed card. bind finds the included card by
 * news_feed_constraintLayout and delegates to LayoutNewsFeedCardBinding.bind. Because of that, a
 * missing view inside the card throws from the card's bind before the container lookup here ever
 * runs. Callers reach the card's children through the nested binding rather than through a plain
 * view.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutNewsFeedCardListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested card binding, not a view. Its root is the view found at
   * news_feed_constraintLayout, which must itself be a ConstraintLayout because the card's bind
   * casts it.
   */
  @NonNull
  public final LayoutNewsFeedCardBinding newsFeedConstraintLayout;

  @NonNull
  public final ConstraintLayout newsFeedContainerConstraintLayout;

  private LayoutNewsFeedCardListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNewsFeedCardBinding newsFeedConstraintLayout,
      @NonNull ConstraintLayout newsFeedContainerConstraintLayout) {
    this.rootView = rootView;
    this.newsFeedConstraintLayout = newsFeedConstraintLayout;
    this.newsFeedContainerConstraintLayout = newsFeedContainerConstraintLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsFeedCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the FrameLayout root that bind expects. A parent passed with
    // attachToParent true must be non-null.
    View root = inflater.inflate(R.layout.layout_news_feed_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_feed_constraintLayout;
      View newsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedConstraintLayout == null) {
        break missingId;
      }
      // The card's own bind does the full set of child lookups here. Any failure inside it reports
      // the card's missing ID, not one from this list layout.
      LayoutNewsFeedCardBinding binding_newsFeedConstraintLayout = LayoutNewsFeedCardBinding.bind(newsFeedConstraintLayout);

      id = R.id.news_feed_container_constraintLayout;
      ConstraintLayout newsFeedContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedContainerConstraintLayout == null) {
        break missingId;
      }

      // The cast requires the list layout's root element to be a FrameLayout.
      return new LayoutNewsFeedCardListBinding((FrameLayout) rootView,
          binding_newsFeedConstraintLayout, newsFeedContainerConstraintLayout);
    }
    // Reached only when the card root or the container is missing. id names whichever lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

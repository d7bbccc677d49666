/*
 * Binds R.layout.layout_news_feed_card_list_recent, which has the same shape as the plain card
 * list item: a FrameLayout root, a container ConstraintLayout, and an included news feed card. The
 * included card is found by news_feed_constraintLayout and bound with
 * LayoutNewsFeedCardBinding.bind, so the card's children are checked before the container is
 * looked up. Both list bindings look up the same two IDs, so code written against one can use the
 * other's fields the same way.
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

public final class LayoutNewsFeedCardListRecentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested card binding built from the included card root. That root must be a ConstraintLayout
   * for the card's bind to cast it.
   */
  @NonNull
  public final LayoutNewsFeedCardBinding newsFeedConstraintLayout;

  @NonNull
  public final ConstraintLayout newsFeedContainerConstraintLayout;

  private LayoutNewsFeedCardListRecentBinding(@NonNull FrameLayout rootView,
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
  public static LayoutNewsFeedCardListRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedCardListRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the recent variant of the layout. false keeps the returned view as this layout's
    // own root, and attaching is done by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_feed_card_list_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedCardListRecentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_feed_constraintLayout;
      View newsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedConstraintLayout == null) {
        break missingId;
      }
      // Delegates the whole card lookup to the card binding. If a card child is missing, that call
      // throws with the card's ID and this method never reaches the container check.
      LayoutNewsFeedCardBinding binding_newsFeedConstraintLayout = LayoutNewsFeedCardBinding.bind(newsFeedConstraintLayout);

      id = R.id.news_feed_container_constraintLayout;
      ConstraintLayout newsFeedContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedContainerConstraintLayout == null) {
        break missingId;
      }

      // The cast assumes the recent layout's root element is a FrameLayout, as in the plain list
      // layout.
      return new LayoutNewsFeedCardListRecentBinding((FrameLayout) rootView,
          binding_newsFeedConstraintLayout, newsFeedContainerConstraintLayout);
    }
    // id names either news_feed_constraintLayout or news_feed_container_constraintLayout,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

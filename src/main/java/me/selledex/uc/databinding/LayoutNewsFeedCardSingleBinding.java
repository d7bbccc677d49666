/*
 * Gives typed access to the views of the layout_news_feed_card_single layout. Both inflate
 * overloads end in bind. bind finds each required child by ID, wraps the card child in its own
 * binding and builds the instance. A missing child stops it with an exception that names the view.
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

public final class LayoutNewsFeedCardSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutNewsFeedCardBinding newsFeedConstraintLayout;

  @NonNull
  public final ConstraintLayout newsFeedContainerConstraintLayout;

  private LayoutNewsFeedCardSingleBinding(@NonNull FrameLayout rootView,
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
  public static LayoutNewsFeedCardSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsFeedCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build layout params from it, but never attaches the
    // view itself. Any attaching happens just below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_feed_card_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsFeedCardSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. If the
    // card child exists but news_feed_container_constraintLayout does not, id holds the second ID
    // when the exception is built.
    missingId: {
      id = R.id.news_feed_constraintLayout;
      View newsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedConstraintLayout == null) {
        break missingId;
      }
      LayoutNewsFeedCardBinding binding_newsFeedConstraintLayout = LayoutNewsFeedCardBinding.bind(newsFeedConstraintLayout);

      id = R.id.news_feed_container_constraintLayout;
      ConstraintLayout newsFeedContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedContainerConstraintLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout. Any other root type fails here
      // with a ClassCastException.
      return new LayoutNewsFeedCardSingleBinding((FrameLayout) rootView, binding_newsFeedConstraintLayout, newsFeedContainerConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_stranger_news_feed layout. Its only looked-up child is a news feed card, wrapped
 * in a LayoutNewsFeedCardBinding. bind finds that child by id, passes it to
 * LayoutNewsFeedCardBinding.bind, and then reuses the root for the container field. As a result,
 * only one id can ever be reported missing.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemStrangerNewsFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View: it is built from the child found under
   * news_feed_constraintLayout.
   */
  @NonNull
  public final LayoutNewsFeedCardBinding newsFeedConstraintLayout;

  /**
   * Always the same object as rootView. bind fills it by casting the root, never by an id lookup.
   */
  @NonNull
  public final ConstraintLayout newsFeedContainerConstraintLayout;

  private ItemStrangerNewsFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNewsFeedCardBinding newsFeedConstraintLayout,
      @NonNull ConstraintLayout newsFeedContainerConstraintLayout) {
    this.rootView = rootView;
    this.newsFeedConstraintLayout = newsFeedConstraintLayout;
    this.newsFeedContainerConstraintLayout = newsFeedContainerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrangerNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrangerNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stranger_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrangerNewsFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so on failure id is always news_feed_constraintLayout.
      id = R.id.news_feed_constraintLayout;
      View newsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedConstraintLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayoutNewsFeedCardBinding binding_newsFeedConstraintLayout = LayoutNewsFeedCardBinding.bind(newsFeedConstraintLayout);

      // The root layout doubles as the news feed container.
      ConstraintLayout newsFeedContainerConstraintLayout = (ConstraintLayout) rootView;

      // Both arguments come from casting the same root, so a root that is not a ConstraintLayout
      // throws ClassCastException before the holder is built.
      return new ItemStrangerNewsFeedBinding((ConstraintLayout) rootView,
          binding_newsFeedConstraintLayout, newsFeedContainerConstraintLayout);
    }
    // The message ends with the resource name of news_feed_constraintLayout, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

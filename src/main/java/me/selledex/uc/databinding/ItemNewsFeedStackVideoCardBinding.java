/*
 * Binds the news-feed stack video card layout to typed fields: a root frame, left and right
 * overlay frames, and a nested video card binding. The inflate overloads load the layout, then
 * hand the root to bind. Callers holding an existing root view can call bind directly. bind looks
 * up each required child in turn and throws on the first one not found.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

public final class ItemNewsFeedStackVideoCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final FrameLayout leftOverlayLayout;

  @NonNull
  public final LayoutNewsFeedVideoCardBinding newsFeedVideoCardBinding;

  @NonNull
  public final FrameLayout rightOverlayLayout;

  public ItemNewsFeedStackVideoCardBinding(@NonNull FrameLayout rootFrameLayout,
      @NonNull FrameLayout leftOverlayLayout,
      @NonNull LayoutNewsFeedVideoCardBinding newsFeedVideoCardBinding,
      @NonNull FrameLayout rightOverlayLayout) {
    this.rootFrameLayout = rootFrameLayout;
    this.leftOverlayLayout = leftOverlayLayout;
    this.newsFeedVideoCardBinding = newsFeedVideoCardBinding;
    this.rightOverlayLayout = rightOverlayLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrameLayout;
  }

  @NonNull
  public static ItemNewsFeedStackVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a container to resolve its layout
    // parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFeedStackVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_news_feed_stack_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFeedStackVideoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path below. id is set before every lookup
    // so that path names the view that was missing.
    missingId: {
      id = R.id.left_overlay;
      FrameLayout leftOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.left_overlay);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.news_feed_video_constraintLayout;
      View newsFeedVideoConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.news_feed_video_constraintLayout);
      if (newsFeedVideoConstraintLayout == null) {
        break missingId;
      }
      // The found container is passed to the nested binding's bind, which builds the video card's
      // own fields from it.
      LayoutNewsFeedVideoCardBinding newsFeedVideoCardBinding = LayoutNewsFeedVideoCardBinding.bind(newsFeedVideoConstraintLayout);

      id = R.id.right_overlay;
      FrameLayout rightOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.right_overlay);
      if (rightOverlay == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so bind expects a FrameLayout root.
      return new ItemNewsFeedStackVideoCardBinding((FrameLayout) rootView, leftOverlay,
          newsFeedVideoCardBinding, rightOverlay);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_video_mode layout so callers need not look
 * them up again. Both inflate overloads build the view tree from that layout and pass its root to
 * bind, which looks up each listed ID, wraps the nested card view in its own binding and builds
 * the instance. bind throws a NullPointerException naming the first ID it cannot find.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

public final class FragmentVideoModeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton closeButton;

  public final AppCompatTextView dateTextView;

  public final AppCompatImageButton moreButton;

  /**
   * A nested binding over the included card's root view, so that card's children are reached
   * through this object rather than through fields here.
   */
  public final LayoutNewsFeedVideoCardBinding newsFeedVideoLayout;

  public final View videoProgressBackground;

  public final FrameLayout videoProgressContainer;

  public final View videoProgressIndicator;

  public FragmentVideoModeBinding(ConstraintLayout rootView,
      AppCompatImageButton closeButton, AppCompatTextView dateTextView,
      AppCompatImageButton moreButton,
      LayoutNewsFeedVideoCardBinding newsFeedVideoLayout,
      View videoProgressBackground, FrameLayout videoProgressContainer,
      View videoProgressIndicator) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dateTextView = dateTextView;
    this.moreButton = moreButton;
    this.newsFeedVideoLayout = newsFeedVideoLayout;
    this.videoProgressBackground = videoProgressBackground;
    this.videoProgressContainer = videoProgressContainer;
    this.videoProgressIndicator = videoProgressIndicator;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentVideoModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVideoModeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left false so the inflater returns the layout root rather than the parent, which bind needs.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_video_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentVideoModeBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, and a null result breaks out of this labeled
    // block. Only the path where every lookup succeeds returns inside it, so the code after the
    // block runs only when a view is missing, and id names that view.
    missingId: {
      id = R.id.close_button;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.date_textView;
      AppCompatTextView dateTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // Cast here, mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException after the first two lookups but before the rest.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.more_button;
      AppCompatImageButton moreButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.news_feed_video_layout;
      View newsFeedVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedVideoLayout == null) {
        break missingId;
      }
      LayoutNewsFeedVideoCardBinding binding_newsFeedVideoLayout = LayoutNewsFeedVideoCardBinding.bind(newsFeedVideoLayout);

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.video_progress_background;
      View videoProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBackground == null) {
        break missingId;
      }

      id = R.id.video_progress_container;
      FrameLayout videoProgressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoProgressContainer == null) {
        break missingId;
      }

      id = R.id.video_progress_indicator;
      View videoProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressIndicator == null) {
        break missingId;
      }

      return new FragmentVideoModeBinding(root, closeButton, dateTextView, moreButton,
          binding_newsFeedVideoLayout, videoProgressBackground, videoProgressContainer,
          videoProgressIndicator);
    }
    // Example: if date_textView is absent, id still holds R.id.date_textView. getResourceName
    // returns a name of the form package:id/date_textView, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

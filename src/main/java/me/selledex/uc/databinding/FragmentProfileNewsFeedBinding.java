/*
 * Gives typed access to the views of the fragment_profile_news_feed layout: a list, plus a
 * separate group of empty-state views and a publish button. The inflate methods produce the root
 * and delegate to bind. bind resolves all five children and builds an instance only when every one
 * is present.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class FragmentProfileNewsFeedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches every depth below the root, so this ConstraintLayout and the views
   * checked after it need not be direct children of rootView.
   */
  public final ConstraintLayout emptyConstraintLayout;

  public final AppCompatImageView emptyImageView;

  public final AppCompatTextView emptyText;

  public final MaterialButton publishStoryButton;

  public final RecyclerView recyclerView;

  private FragmentProfileNewsFeedBinding(ConstraintLayout rootView,
      ConstraintLayout emptyConstraintLayout, AppCompatImageView emptyImageView,
      AppCompatTextView emptyText, MaterialButton publishStoryButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.emptyImageView = emptyImageView;
    this.emptyText = emptyText;
    this.publishStoryButton = publishStoryButton;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentProfileNewsFeedBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the inflater cannot build layout params from one and attachToParent
    // is false; the root stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  public static FragmentProfileNewsFeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_news_feed, parent, false);
    // parent is touched only on this branch, so it may be null when attachToParent is false but
    // must be non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileNewsFeedBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null breaks out of the block. If both
      // empty_text and recycler_view were missing, the exception would name empty_text.
      id = R.id.empty_constraintLayout;
      ConstraintLayout emptyConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_imageView;
      AppCompatImageView emptyImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.publish_story_button;
      MaterialButton publishStoryButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (publishStoryButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentProfileNewsFeedBinding((ConstraintLayout) rootView, emptyConstraintLayout,
          emptyImageView, emptyText, publishStoryButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

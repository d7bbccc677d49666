/*
 * Binds the views of the layout_newsfeed_list_empty layout: icon, title, description, and a
 * direct-message group with its own image and title. inflate builds the tree and delegates to
 * bind. bind finds the six required children one after another and returns a binding holding all
 * of them, or throws. The exception names the first child it could not find.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutNewsfeedListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * The direct-message container and its image and title are exposed separately, so callers can
   * reach the group as a whole or its parts.
   */
  @NonNull
  public final ConstraintLayout directMessageConstraintLayout;

  @NonNull
  public final AppCompatImageView directMessageImageView;

  @NonNull
  public final AppCompatTextView directMessageTitleTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private LayoutNewsfeedListEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descTextView,
      @NonNull ConstraintLayout directMessageConstraintLayout,
      @NonNull AppCompatImageView directMessageImageView,
      @NonNull AppCompatTextView directMessageTitleTextView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.directMessageConstraintLayout = directMessageConstraintLayout;
    this.directMessageImageView = directMessageImageView;
    this.directMessageTitleTextView = directMessageTitleTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsfeedListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsfeedListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand afterwards, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_newsfeed_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsfeedListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is desc, direct-message container, image, title, icon, then title. With
    // both desc_textView and icon_imageView missing, the first break fires at desc_textView, and
    // the message names only that view.
    missingId: {
      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.direct_message_constraintLayout;
      ConstraintLayout directMessageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (directMessageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.direct_message_imageView;
      AppCompatImageView directMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (directMessageImageView == null) {
        break missingId;
      }

      id = R.id.direct_message_title_textView;
      AppCompatTextView directMessageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (directMessageTitleTextView == null) {
        break missingId;
      }

      id = R.id.icon_imageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose top-level view has a different
      // type throws a ClassCastException here.
      return new LayoutNewsfeedListEmptyBinding((LinearLayoutCompat) rootView, descTextView,
          directMessageConstraintLayout, directMessageImageView, directMessageTitleTextView,
          iconImageView, titleTextView);
    }
    // This resolves the failing ID into its resource name before throwing, so the error shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

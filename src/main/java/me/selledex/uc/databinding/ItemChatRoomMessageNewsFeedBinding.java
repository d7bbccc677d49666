/*
 * Holds typed references to the views of the news-feed chat message row: avatar, display name,
 * time, and a news card made of an image and a text view inside a ConstraintLayout. inflate builds
 * the tree from item_chat_room_message_news_feed and passes the root to bind. bind finds the eight
 * required children in a fixed order, wraps the avatar sub-layout in its own binding, and hands
 * them to the private constructor. Unlike the link-preview rows, this row has no nested preview
 * card, transmission status or whisper views.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import me.selledex.uc.R;

public final class ItemChatRoomMessageNewsFeedBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the root to LinearLayoutCompat, so another root class
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding made by LayoutAvatarBinding.bind on the avatar_layout child, not the raw
   * child view.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  @NonNull
  public final LinearLayoutCompat messageContentLinearLayout;

  @NonNull
  public final LinearLayoutCompat messageStatusLinearLayout;

  /**
   * Container of the news card, looked up like any other child rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout newsFeedConstraintLayout;

  @NonNull
  public final SimpleDraweeView newsFeedImageView;

  @NonNull
  public final AppCompatTextView newsFeedTextview;

  @NonNull
  public final AppCompatTextView timeTextView;

  private ItemChatRoomMessageNewsFeedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull AppCompatTextView displayNameTextView,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout,
      @NonNull ConstraintLayout newsFeedConstraintLayout,
      @NonNull SimpleDraweeView newsFeedImageView, @NonNull AppCompatTextView newsFeedTextview,
      @NonNull AppCompatTextView timeTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.displayNameTextView = displayNameTextView;
    this.messageContentLinearLayout = messageContentLinearLayout;
    this.messageStatusLinearLayout = messageStatusLinearLayout;
    this.newsFeedConstraintLayout = newsFeedConstraintLayout;
    this.newsFeedImageView = newsFeedImageView;
    this.newsFeedTextview = newsFeedTextview;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters; the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the layout's own root is returned; the parent, if given, is
    // still used to resolve the root's layout parameters before the manual attach below.
    View root = inflater.inflate(R.layout.item_chat_room_message_news_feed, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException;
    // attaching happens before bind validates the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageNewsFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of the labeled block to the throw, leaving id set to the absent
    // view's id; reaching the return means all eight were found.
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // Created immediately, so an exception from the avatar binding stops bind before
      // display_name_textView and later ids are looked up.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.display_name_textView;
      AppCompatTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.message_content_linearLayout;
      LinearLayoutCompat messageContentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_status_linearLayout;
      LinearLayoutCompat messageStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.news_feed_constraintLayout;
      ConstraintLayout newsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedConstraintLayout == null) {
        break missingId;
      }

      // Searched across all descendants of the root; if it is missing, the message names
      // news_feed_imageView even though news_feed_constraintLayout was found.
      id = R.id.news_feed_imageView;
      SimpleDraweeView newsFeedImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedImageView == null) {
        break missingId;
      }

      id = R.id.news_feed_textview;
      AppCompatTextView newsFeedTextview = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedTextview == null) {
        break missingId;
      }

      id = R.id.time_textView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ItemChatRoomMessageNewsFeedBinding((LinearLayoutCompat) rootView,
          binding_avatarLayout, displayNameTextView, messageContentLinearLayout,
          messageStatusLinearLayout, newsFeedConstraintLayout, newsFeedImageView, newsFeedTextview,
          timeTextView);
    }
    // getResourceName turns the last id tried into its package:type/entry name; with time_textView
    // as the only absent view, every earlier check passes and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

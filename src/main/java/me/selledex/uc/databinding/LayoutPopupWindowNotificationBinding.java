/*
 * Binds the avatar, card, containers, title and message views of the
 * layout_popup_window_notification layout. inflate creates the tree and passes the root to bind.
 * bind checks six children in a fixed order and wraps the avatar child in a LayoutAvatarBinding.
 * It then returns the binding, or throws naming the first child it did not find.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class LayoutPopupWindowNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding, not a view, so the avatar's inner views are reached through
   * avatarLayout.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  /**
   * cardView and the two containers are exposed with the text views, so callers can reach the
   * popup's frame and its contents directly.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final LinearLayoutCompat textContainerLinearLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  private LayoutPopupWindowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView messageTextView,
      @NonNull LinearLayoutCompat textContainerLinearLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.messageTextView = messageTextView;
    this.textContainerLinearLayout = textContainerLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens afterwards by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_window_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: avatar_layout, cardView, container_constraintLayout,
    // message_textView, text_container_linearLayout, title_textView. id always holds the one being
    // searched when a break occurs.
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the avatar view is confirmed present. If it fails, none of
      // the later lookups run.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.message_textView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.text_container_linearLayout;
      LinearLayoutCompat textContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This is reached only when all six children were found. The root is cast to
      // ConstraintLayout.
      return new LayoutPopupWindowNotificationBinding((ConstraintLayout) rootView,
          binding_avatarLayout, cardView, containerConstraintLayout, messageTextView,
          textContainerLinearLayout, titleTextView);
    }
    // For example, if every view but title_textView exists, the loop ends with id on
    // title_textView, and this resolves it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

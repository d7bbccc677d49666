/*
 * Holds typed references to the views of the transmission-status sub-layout: a read-status text
 * view, a share image button and a status image. Both text-row bindings above call this class's
 * bind on their transmission_status_layout view, so a view missing here makes their bind throw
 * too. bind checks the three ids in order and builds an instance only when all are present.
 * Inflate can also create the layout on its own.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

/**
 * Instances come only from bind. All three view fields are final and non-null once created.
 */
public final class ItemChatRoomMessageTransmissionStatusLayoutBinding implements ViewBinding {
  /**
   * Root of this sub-layout. bind casts it to ConstraintLayout, so a view of any other class
   * passed to bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView readStatusTextView;

  /**
   * Typed as AppCompatImageButton. The view under right_share_button must be that class or bind
   * fails when assigning it.
   */
  @NonNull
  public final AppCompatImageButton rightShareButton;

  @NonNull
  public final AppCompatImageView transmissionStatusImageView;

  private ItemChatRoomMessageTransmissionStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView readStatusTextView,
      @NonNull AppCompatImageButton rightShareButton,
      @NonNull AppCompatImageView transmissionStatusImageView) {
    this.rootView = rootView;
    this.readStatusTextView = readStatusTextView;
    this.rightShareButton = rightShareButton;
    this.transmissionStatusImageView = transmissionStatusImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageTransmissionStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-built layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageTransmissionStatusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the ConstraintLayout root is what bind receives. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_room_message_transmission_status_layout, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageTransmissionStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // On a null lookup, control leaves this block with id still holding the failing id.
    missingId: {
      id = R.id.read_status_textView;
      AppCompatTextView readStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (readStatusTextView == null) {
        break missingId;
      }

      id = R.id.right_share_button;
      AppCompatImageButton rightShareButton = ViewBindings.findChildViewById(rootView, id);
      if (rightShareButton == null) {
        break missingId;
      }

      id = R.id.transmission_status_imageView;
      AppCompatImageView transmissionStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (transmissionStatusImageView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new ItemChatRoomMessageTransmissionStatusLayoutBinding((ConstraintLayout) rootView,
          readStatusTextView, rightShareButton, transmissionStatusImageView);
    }
    // A missing right_share_button, for example, yields "Missing required view with ID:
    // <package>:id/right_share_button". When called from a text-row bind, that id is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

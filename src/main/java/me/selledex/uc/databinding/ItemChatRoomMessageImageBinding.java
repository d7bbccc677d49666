/*
 * Gives typed access to the child views of the image-message row layout,
 * item_chat_room_message_image, through public final fields. Callers either inflate the layout
 * with one of the two inflate methods or pass an existing root to bind, and both routes end in
 * bind. bind looks up every required id and wraps the avatar and transmission-status children in
 * their own nested bindings. Only after all of that succeeds does it call the private constructor.
 * A returned instance therefore never has a null field: any absent id aborts with a
 * NullPointerException naming that id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class ItemChatRoomMessageImageBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. It is the same view object that was
   * passed to bind, narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding built from the avatar_layout child rather than the raw view, so the
   * avatar's own children are reached through it.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  @NonNull
  public final GPHMediaView giphyMediaView;

  @NonNull
  public final AppCompatImageButton leftShareButton;

  @NonNull
  public final LinearLayoutCompat messageContentLinearLayout;

  @NonNull
  public final LinearLayoutCompat messageStatusLinearLayout;

  @NonNull
  public final AppCompatButton poorReplyBtn;

  @NonNull
  public final AppCompatImageView powerByGiphyImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView progressTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final AppCompatTextView secretImgTextView;

  @NonNull
  public final CardView thumbnailCardView;

  @NonNull
  public final ConstraintLayout thumbnailImageConstraintLayout;

  @NonNull
  public final SimpleDraweeView thumbnailImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  /**
   * Like avatarLayout, this is a nested binding that bind creates from the
   * transmission_status_layout child.
   */
  @NonNull
  public final ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout;

  @NonNull
  public final AppCompatTextView transmissionStatusTextView;

  @NonNull
  public final MaterialButton unlockButton;

  @NonNull
  public final AppCompatTextView whisperTextView;

  /**
   * Reached only from bind after every lookup has succeeded, so it just stores its arguments and
   * makes no checks of its own.
   */
  private ItemChatRoomMessageImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutAvatarBinding avatarLayout,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull AppCompatTextView displayNameTextView, @NonNull GPHMediaView giphyMediaView,
      @NonNull AppCompatImageButton leftShareButton,
      @NonNull LinearLayoutCompat messageContentLinearLayout,
      @NonNull LinearLayoutCompat messageStatusLinearLayout,
      @NonNull AppCompatButton poorReplyBtn,
      @NonNull AppCompatImageView powerByGiphyImageView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView progressTextView, @NonNull View progressView,
      @NonNull AppCompatTextView secretImgTextView, @NonNull CardView thumbnailCardView,
      @NonNull ConstraintLayout thumbnailImageConstraintLayout,
      @NonNull SimpleDraweeView thumbnailImageView, @NonNull AppCompatTextView timeTextView,
      @NonNull ItemChatRoomMessageTransmissionStatusLayoutBinding transmissionStatusLayout,
      @NonNull AppCompatTextView transmissionStatusTextView,
      @NonNull MaterialButton unlockButton, @NonNull AppCompatTextView whisperTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.displayNameTextView = displayNameTextView;
    this.giphyMediaView = giphyMediaView;
    this.leftShareButton = leftShareButton;
    this.messageContentLinearLayout = messageContentLinearLayout;
    this.messageStatusLinearLayout = messageStatusLinearLayout;
    this.poorReplyBtn = poorReplyBtn;
    this.powerByGiphyImageView = powerByGiphyImageView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.progressView = progressView;
    this.secretImgTextView = secretImgTextView;
    this.thumbnailCardView = thumbnailCardView;
    this.thumbnailImageConstraintLayout = thumbnailImageConstraintLayout;
    this.thumbnailImageView = thumbnailImageView;
    this.timeTextView = timeTextView;
    this.transmissionStatusLayout = transmissionStatusLayout;
    this.transmissionStatusTextView = transmissionStatusTextView;
    this.unlockButton = unlockButton;
    this.whisperTextView = whisperTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root captured at construction. For the inflate methods this is the freshly
    // inflated row, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ItemChatRoomMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to be resolved
    // against and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params for the root, and because inflate returns the root itself rather than the parent,
    // bind receives the row view it expects.
    View root = inflater.inflate(R.layout.item_chat_room_message_image, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws while the row is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomMessageImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and reaches
    // the throw below with id still holding the id just tried. For example, if giphyMediaView is
    // absent, id equals R.id.giphyMediaView at the break, and that is the name reported.
    missingId: {
      // The checks run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one here is named. With both giphyMediaView and unlock_button
      // missing, the message mentions only giphyMediaView.
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The found view is handed to LayoutAvatarBinding.bind, and the field stores the binding
      // that call returns.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.content_constraintLayout;
      // If a view with this id exists but is not a ConstraintLayout, the generic result fails its
      // cast at this assignment with a ClassCastException instead of taking the missing-id path.
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.display_name_textView;
      AppCompatTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.giphyMediaView;
      GPHMediaView giphyMediaView = ViewBindings.findChildViewById(rootView, id);
      if (giphyMediaView == null) {
        break missingId;
      }

      id = R.id.left_share_button;
      AppCompatImageButton leftShareButton = ViewBindings.findChildViewById(rootView, id);
      if (leftShareButton == null) {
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

      id = R.id.poor_reply_btn;
      AppCompatButton poorReplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (poorReplyBtn == null) {
        break missingId;
      }

      id = R.id.power_by_giphy_imageView;
      AppCompatImageView powerByGiphyImageView = ViewBindings.findChildViewById(rootView, id);
      if (powerByGiphyImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_textView;
      AppCompatTextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Found as a plain View, so a view of any class with this id satisfies the lookup.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.secret_img_textView;
      AppCompatTextView secretImgTextView = ViewBindings.findChildViewById(rootView, id);
      if (secretImgTextView == null) {
        break missingId;
      }

      id = R.id.thumbnail_cardView;
      CardView thumbnailCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCardView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_constraintLayout;
      ConstraintLayout thumbnailImageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail_imageView;
      SimpleDraweeView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.time_textView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.transmission_status_layout;
      // Found as a plain View, then wrapped by the nested binding on the next line; the raw view
      // itself is not kept in a field.
      View transmissionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (transmissionStatusLayout == null) {
        break missingId;
      }
      ItemChatRoomMessageTransmissionStatusLayoutBinding binding_transmissionStatusLayout = ItemChatRoomMessageTransmissionStatusLayoutBinding.bind(transmissionStatusLayout);

      id = R.id.transmission_status_textView;
      AppCompatTextView transmissionStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (transmissionStatusTextView == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.whisper_textView;
      AppCompatTextView whisperTextView = ViewBindings.findChildViewById(rootView, id);
      if (whisperTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout whose root has another class throws a
      // ClassCastException here, after all the children were already found.
      return new ItemChatRoomMessageImageBinding((LinearLayoutCompat) rootView, binding_avatarLayout,
          contentConstraintLayout, displayNameTextView, giphyMediaView, leftShareButton,
          messageContentLinearLayout, messageStatusLinearLayout, poorReplyBtn,
          powerByGiphyImageView, progressBar, progressTextView, progressView, secretImgTextView,
          thumbnailCardView, thumbnailImageConstraintLayout, thumbnailImageView, timeTextView,
          binding_transmissionStatusLayout, transmissionStatusTextView, unlockButton, whisperTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null is what lets every field of a returned binding keep
    // its non-null promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

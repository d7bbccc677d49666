/*
 * Wraps the inflated activity_chat_room layout in one object that holds a typed, final reference
 * to each of its sixty-eight required child views, so callers reach views through fields instead
 * of repeated id lookups. Control always ends in bind. The inflate overloads build the view tree,
 * optionally attach it to a parent, and hand the root to bind. bind looks up every child by id in
 * a fixed order, stops at the first one that is absent and throws, and otherwise passes all
 * references to the private constructor. No state is shared or mutable after construction, and
 * getRoot returns the root view the caller puts on screen.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;

import xyz.schwaab.avvylib.AvatarView;

/**
 * Implements ViewBinding so generic code can accept any binding and call getRoot. Instances come
 * only from bind, because the constructor is private, so every instance has passed all of bind's
 * id checks.
 */
public final class ActivityChatRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the argument passed to bind, cast to
   * ConstraintLayout, not a descendant found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and comes from a successful lookup in bind, so none is null
   * on a constructed instance and callers can read them without null checks.
   */
  @NonNull
  public final AppCompatImageView albumCloseImageView;

  @NonNull
  public final ConstraintLayout albumConstraintLayout;

  @NonNull
  public final FrameLayout albumFrameLayout;

  @NonNull
  public final AppCompatImageView albumImageView;

  @NonNull
  public final AppCompatImageView alphaCellImageView;

  @NonNull
  public final AppCompatImageView alphaCellStatusImageView;

  @NonNull
  public final ConstraintLayout animationBackgroundConstraintLayout;

  /**
   * One of three LottieAnimationView fields. bind only stores the reference, so no animation is
   * loaded or started until the caller does it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView birthdayImageView;

  @NonNull
  public final AvatarView botAvatarView;

  @NonNull
  public final SimpleDraweeView botSimpleDraweeView;

  /**
   * bind calls nothing on this BlurView, so any blur setup is left to whoever uses the binding.
   */
  @NonNull
  public final BlurView bottomSectionBlurView;

  @NonNull
  public final LinearLayoutCompat bottomSectionLinearLayout;

  @NonNull
  public final AppCompatTextView chatroomProgressTextView;

  @NonNull
  public final AppCompatImageView closeReplyImageView;

  @NonNull
  public final AppCompatTextView colonTextView;

  @NonNull
  public final AppCompatTextView countdownTextView;

  @NonNull
  public final LottieAnimationView danceAnimationView;

  @NonNull
  public final AppCompatImageView earningImageView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final CardView freeAlbumCardView;

  @NonNull
  public final ConstraintLayout freeAlbumConstraintLayout;

  @NonNull
  public final AppCompatImageView freeAlbumImageView;

  @NonNull
  public final AppCompatTextView freeAlbumTextView;

  @NonNull
  public final AppCompatImageView genderImageView;

  @NonNull
  public final LottieAnimationView giftAnimationView;

  @NonNull
  public final AppCompatImageView giphyImageView;

  @NonNull
  public final ConstraintLayout inputPanelConstraintLayout;

  /**
   * Typed as android.widget.Space. A view with this id but another class fails the cast in bind
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final Space inputPanelSpace;

  @NonNull
  public final AppCompatTextView localProgressTextView;

  /**
   * Bound separately from quickReplyRecyclerView under its own id. Neither gets an adapter or
   * layout manager here, so both stay empty until the caller configures them.
   */
  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final AppCompatTextView newMessageContent;

  @NonNull
  public final ConstraintLayout newMessageHintConstraintLayout;

  @NonNull
  public final AppCompatTextView newMessageUserName;

  @NonNull
  public final CardView paidAlbumCardView;

  @NonNull
  public final ConstraintLayout paidAlbumConstraintLayout;

  @NonNull
  public final AppCompatImageView paidAlbumImageView;

  @NonNull
  public final AppCompatTextView paidAlbumTextView;

  @NonNull
  public final LinearLayoutCompat progressTextLinearLayout;

  @NonNull
  public final AppCompatTextView promptTextView;

  @NonNull
  public final RecyclerView quickReplyRecyclerView;

  @NonNull
  public final AppCompatTextView remainderProgressTextView;

  @NonNull
  public final ConstraintLayout replyConstraintLayout;

  @NonNull
  public final ConstraintLayout replyContentConstraintLayout;

  @NonNull
  public final CardView replyGiphyCardView;

  /**
   * Bound by id like the rest. bind sets no media on it, so it shows nothing until the caller
   * loads content.
   */
  @NonNull
  public final GPHMediaView replyGiphyMediaView;

  @NonNull
  public final AppCompatImageView replyIcImageView;

  @NonNull
  public final CardView replyImageCardView;

  @NonNull
  public final SimpleDraweeView replyImageView;

  @NonNull
  public final AppCompatTextView replyTextTextView;

  @NonNull
  public final AppCompatTextView replyUserNameTextView;

  @NonNull
  public final AppCompatImageView scrollDownImageView;

  @NonNull
  public final AppCompatImageView sendImageView;

  @NonNull
  public final FrameLayout socketStatusFrameLayout;

  @NonNull
  public final AppCompatTextView socketStatusTextView;

  @NonNull
  public final AppCompatTextView suspendHintTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final SimpleDraweeView themeImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BlurView toolbarBlurView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final LinearLayoutCompat toolbarLinearLayout;

  /**
   * The only field typed as plain View, so its lookup in bind can fail only when the id is
   * missing, never because of the view's class.
   */
  @NonNull
  public final View toolbarSeparatorView;

  @NonNull
  public final Space toolbarSpace;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  @NonNull
  public final ConstraintLayout web3BackgroundConstraintLayout;

  @NonNull
  public final AppCompatImageView web3ImageView;

  private ActivityChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView albumCloseImageView,
      @NonNull ConstraintLayout albumConstraintLayout, @NonNull FrameLayout albumFrameLayout,
      @NonNull AppCompatImageView albumImageView, @NonNull AppCompatImageView alphaCellImageView,
      @NonNull AppCompatImageView alphaCellStatusImageView,
      @NonNull ConstraintLayout animationBackgroundConstraintLayout,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView birthdayImageView,
      @NonNull AvatarView botAvatarView, @NonNull SimpleDraweeView botSimpleDraweeView,
      @NonNull BlurView bottomSectionBlurView,
      @NonNull LinearLayoutCompat bottomSectionLinearLayout,
      @NonNull AppCompatTextView chatroomProgressTextView,
      @NonNull AppCompatImageView closeReplyImageView, @NonNull AppCompatTextView colonTextView,
      @NonNull AppCompatTextView countdownTextView,
      @NonNull LottieAnimationView danceAnimationView, @NonNull AppCompatImageView earningImageView,
      @NonNull TextInputEditText editText, @NonNull CardView freeAlbumCardView,
      @NonNull ConstraintLayout freeAlbumConstraintLayout,
      @NonNull AppCompatImageView freeAlbumImageView, @NonNull AppCompatTextView freeAlbumTextView,
      @NonNull AppCompatImageView genderImageView, @NonNull LottieAnimationView giftAnimationView,
      @NonNull AppCompatImageView giphyImageView,
      @NonNull ConstraintLayout inputPanelConstraintLayout, @NonNull Space inputPanelSpace,
      @NonNull AppCompatTextView localProgressTextView,
      @NonNull RecyclerView messageRecyclerView, @NonNull AppCompatTextView newMessageContent,
      @NonNull ConstraintLayout newMessageHintConstraintLayout,
      @NonNull AppCompatTextView newMessageUserName, @NonNull CardView paidAlbumCardView,
      @NonNull ConstraintLayout paidAlbumConstraintLayout,
      @NonNull AppCompatImageView paidAlbumImageView, @NonNull AppCompatTextView paidAlbumTextView,
      @NonNull LinearLayoutCompat progressTextLinearLayout,
      @NonNull AppCompatTextView promptTextView, @NonNull RecyclerView quickReplyRecyclerView,
      @NonNull AppCompatTextView remainderProgressTextView,
      @NonNull ConstraintLayout replyConstraintLayout,
      @NonNull ConstraintLayout replyContentConstraintLayout,
      @NonNull CardView replyGiphyCardView, @NonNull GPHMediaView replyGiphyMediaView,
      @NonNull AppCompatImageView replyIcImageView, @NonNull CardView replyImageCardView,
      @NonNull SimpleDraweeView replyImageView, @NonNull AppCompatTextView replyTextTextView,
      @NonNull AppCompatTextView replyUserNameTextView,
      @NonNull AppCompatImageView scrollDownImageView, @NonNull AppCompatImageView sendImageView,
      @NonNull FrameLayout socketStatusFrameLayout, @NonNull AppCompatTextView socketStatusTextView,
      @NonNull AppCompatTextView suspendHintTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextInputLayout textInputLayout,
      @NonNull SimpleDraweeView themeImageView, @NonNull Toolbar toolbar,
      @NonNull BlurView toolbarBlurView, @NonNull ConstraintLayout toolbarConstraintLayout,
      @NonNull LinearLayoutCompat toolbarLinearLayout, @NonNull View toolbarSeparatorView,
      @NonNull Space toolbarSpace, @NonNull AppCompatTextView toolbarTitleTextView,
      @NonNull ConstraintLayout web3BackgroundConstraintLayout,
      @NonNull AppCompatImageView web3ImageView) {
    // Parameters are positional and many share a type. Swapping two arguments of the same type in
    // the call at the end of bind would still compile and silently wire the wrong views to the
    // fields.
    this.rootView = rootView;
    this.albumCloseImageView = albumCloseImageView;
    this.albumConstraintLayout = albumConstraintLayout;
    this.albumFrameLayout = albumFrameLayout;
    this.albumImageView = albumImageView;
    this.alphaCellImageView = alphaCellImageView;
    this.alphaCellStatusImageView = alphaCellStatusImageView;
    this.animationBackgroundConstraintLayout = animationBackgroundConstraintLayout;
    this.animationView = animationView;
    this.birthdayImageView = birthdayImageView;
    this.botAvatarView = botAvatarView;
    this.botSimpleDraweeView = botSimpleDraweeView;
    this.bottomSectionBlurView = bottomSectionBlurView;
    this.bottomSectionLinearLayout = bottomSectionLinearLayout;
    this.chatroomProgressTextView = chatroomProgressTextView;
    this.closeReplyImageView = closeReplyImageView;
    this.colonTextView = colonTextView;
    this.countdownTextView = countdownTextView;
    this.danceAnimationView = danceAnimationView;
    this.earningImageView = earningImageView;
    this.editText = editText;
    this.freeAlbumCardView = freeAlbumCardView;
    this.freeAlbumConstraintLayout = freeAlbumConstraintLayout;
    this.freeAlbumImageView = freeAlbumImageView;
    this.freeAlbumTextView = freeAlbumTextView;
    this.genderImageView = genderImageView;
    this.giftAnimationView = giftAnimationView;
    this.giphyImageView = giphyImageView;
    this.inputPanelConstraintLayout = inputPanelConstraintLayout;
    this.inputPanelSpace = inputPanelSpace;
    this.localProgressTextView = localProgressTextView;
    this.messageRecyclerView = messageRecyclerView;
    this.newMessageContent = newMessageContent;
    this.newMessageHintConstraintLayout = newMessageHintConstraintLayout;
    this.newMessageUserName = newMessageUserName;
    this.paidAlbumCardView = paidAlbumCardView;
    this.paidAlbumConstraintLayout = paidAlbumConstraintLayout;
    this.paidAlbumImageView = paidAlbumImageView;
    this.paidAlbumTextView = paidAlbumTextView;
    this.progressTextLinearLayout = progressTextLinearLayout;
    this.promptTextView = promptTextView;
    this.quickReplyRecyclerView = quickReplyRecyclerView;
    this.remainderProgressTextView = remainderProgressTextView;
    this.replyConstraintLayout = replyConstraintLayout;
    this.replyContentConstraintLayout = replyContentConstraintLayout;
    this.replyGiphyCardView = replyGiphyCardView;
    this.replyGiphyMediaView = replyGiphyMediaView;
    this.replyIcImageView = replyIcImageView;
    this.replyImageCardView = replyImageCardView;
    this.replyImageView = replyImageView;
    this.replyTextTextView = replyTextTextView;
    this.replyUserNameTextView = replyUserNameTextView;
    this.scrollDownImageView = scrollDownImageView;
    this.sendImageView = sendImageView;
    this.socketStatusFrameLayout = socketStatusFrameLayout;
    this.socketStatusTextView = socketStatusTextView;
    this.suspendHintTextView = suspendHintTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textInputLayout = textInputLayout;
    this.themeImageView = themeImageView;
    this.toolbar = toolbar;
    this.toolbarBlurView = toolbarBlurView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarLinearLayout = toolbarLinearLayout;
    this.toolbarSeparatorView = toolbarSeparatorView;
    this.toolbarSpace = toolbarSpace;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.web3BackgroundConstraintLayout = web3BackgroundConstraintLayout;
    this.web3ImageView = web3ImageView;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, narrowed from ViewBinding's View
   * return type so callers need no cast. This is the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known, such as an activity that then calls setContentView with getRoot.
   * It passes a null parent and false, so the branch that calls addView never runs.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToRoot is
   * false, because with true the code calls parent.addView, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always passes false to the inflater, even when attachToRoot is true. A non-null parent still
    // lets the inflater build LayoutParams of the parent's type from the root's layout attributes.
    // The inflater then returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    // Attaching is done by hand after inflation, so root is the layout's ConstraintLayout in both
    // cases. With attachToRoot true it also becomes the last child of parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    // Lookups run after any attach. If a required view is missing, bind still throws, but the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, for example through an include or a list item, as
   * long as it came from this layout. The root must be a ConstraintLayout and must contain every
   * id looked up below. ViewBindings.findChildViewById searches the root's descendants, not the
   * root itself, and returns null when nothing matches; it also returns null when the root is not
   * a ViewGroup.
   */
  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below reports.
    int id;
    // The labeled block replaces a deep chain of nested ifs. Any failed lookup breaks out to the
    // throw below, and the only normal exit is the return at the block's end, so the code after
    // the block runs only on failure.
    missingId: {
      // Each step sets id before its lookup so that, if this view is absent, the message names
      // exactly this view. When several views are missing, only the first in this order is
      // reported.
      id = R.id.album_close_imageView;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but an unrelated class fails with ClassCastException here rather than reaching the
      // missing-id branch.
      AppCompatImageView albumCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumCloseImageView == null) {
        break missingId;
      }

      id = R.id.album_constraintLayout;
      ConstraintLayout albumConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumConstraintLayout == null) {
        break missingId;
      }

      id = R.id.album_frameLayout;
      FrameLayout albumFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumFrameLayout == null) {
        break missingId;
      }

      id = R.id.album_imageView;
      AppCompatImageView albumImageView = ViewBindings.findChildViewById(rootView, id);
      if (albumImageView == null) {
        break missingId;
      }

      id = R.id.alpha_cell_imageView;
      AppCompatImageView alphaCellImageView = ViewBindings.findChildViewById(rootView, id);
      if (alphaCellImageView == null) {
        break missingId;
      }

      id = R.id.alpha_cell_status_imageView;
      AppCompatImageView alphaCellStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (alphaCellStatusImageView == null) {
        break missingId;
      }

      // Every lookup in this block follows the same three-part pattern: set id, find, break on
      // null. A new required view must follow the same pattern and also get a field, a constructor
      // parameter and a matching argument.
      id = R.id.animation_background_constraintLayout;
      ConstraintLayout animationBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationBackgroundConstraintLayout == null) {
        break missingId;
      }

      // The id here is animationView in camel case, unlike most ids in this layout. The R field
      // name must match the layout id exactly for the lookup to compile.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.birthday_imageView;
      AppCompatImageView birthdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayImageView == null) {
        break missingId;
      }

      id = R.id.bot_avatarView;
      AvatarView botAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (botAvatarView == null) {
        break missingId;
      }

      id = R.id.bot_simpleDraweeView;
      SimpleDraweeView botSimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (botSimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.bottom_section_blurView;
      BlurView bottomSectionBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionBlurView == null) {
        break missingId;
      }

      id = R.id.bottom_section_linearLayout;
      LinearLayoutCompat bottomSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.chatroom_progress_textView;
      AppCompatTextView chatroomProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatroomProgressTextView == null) {
        break missingId;
      }

      id = R.id.close_reply_imageView;
      AppCompatImageView closeReplyImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeReplyImageView == null) {
        break missingId;
      }

      id = R.id.colon_textView;
      AppCompatTextView colonTextView = ViewBindings.findChildViewById(rootView, id);
      if (colonTextView == null) {
        break missingId;
      }

      id = R.id.countdown_textView;
      AppCompatTextView countdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countdownTextView == null) {
        break missingId;
      }

      id = R.id.dance_animationView;
      LottieAnimationView danceAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (danceAnimationView == null) {
        break missingId;
      }

      id = R.id.earning_imageView;
      AppCompatImageView earningImageView = ViewBindings.findChildViewById(rootView, id);
      if (earningImageView == null) {
        break missingId;
      }

      // Found independently of textInputLayout further down. Both must exist, and nothing here
      // checks that one is nested inside the other.
      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.free_album_cardView;
      CardView freeAlbumCardView = ViewBindings.findChildViewById(rootView, id);
      if (freeAlbumCardView == null) {
        break missingId;
      }

      id = R.id.free_album_constraintLayout;
      ConstraintLayout freeAlbumConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeAlbumConstraintLayout == null) {
        break missingId;
      }

      id = R.id.free_album_imageView;
      AppCompatImageView freeAlbumImageView = ViewBindings.findChildViewById(rootView, id);
      if (freeAlbumImageView == null) {
        break missingId;
      }

      id = R.id.free_album_textView;
      AppCompatTextView freeAlbumTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeAlbumTextView == null) {
        break missingId;
      }

      id = R.id.gender_imageView;
      AppCompatImageView genderImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.gift_animationView;
      LottieAnimationView giftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationView == null) {
        break missingId;
      }

      id = R.id.giphy_imageView;
      AppCompatImageView giphyImageView = ViewBindings.findChildViewById(rootView, id);
      if (giphyImageView == null) {
        break missingId;
      }

      id = R.id.input_panel_constraintLayout;
      ConstraintLayout inputPanelConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.input_panel_space;
      Space inputPanelSpace = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelSpace == null) {
        break missingId;
      }

      id = R.id.local_progress_textView;
      AppCompatTextView localProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (localProgressTextView == null) {
        break missingId;
      }

      // Only the reference is captured. bind configures nothing on the RecyclerView, leaving
      // adapter and layout manager setup to the caller.
      id = R.id.message_recyclerView;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_message_content;
      AppCompatTextView newMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (newMessageContent == null) {
        break missingId;
      }

      id = R.id.new_message_hint_constraintLayout;
      ConstraintLayout newMessageHintConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMessageHintConstraintLayout == null) {
        break missingId;
      }

      id = R.id.new_message_user_name;
      AppCompatTextView newMessageUserName = ViewBindings.findChildViewById(rootView, id);
      if (newMessageUserName == null) {
        break missingId;
      }

      id = R.id.paid_album_cardView;
      CardView paidAlbumCardView = ViewBindings.findChildViewById(rootView, id);
      if (paidAlbumCardView == null) {
        break missingId;
      }

      id = R.id.paid_album_constraintLayout;
      ConstraintLayout paidAlbumConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidAlbumConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paid_album_imageView;
      AppCompatImageView paidAlbumImageView = ViewBindings.findChildViewById(rootView, id);
      if (paidAlbumImageView == null) {
        break missingId;
      }

      id = R.id.paid_album_textView;
      AppCompatTextView paidAlbumTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAlbumTextView == null) {
        break missingId;
      }

      id = R.id.progress_text_linearLayout;
      LinearLayoutCompat progressTextLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.prompt_textView;
      AppCompatTextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      id = R.id.quick_reply_recyclerView;
      RecyclerView quickReplyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyRecyclerView == null) {
        break missingId;
      }

      id = R.id.remainder_progress_textView;
      AppCompatTextView remainderProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainderProgressTextView == null) {
        break missingId;
      }

      id = R.id.reply_constraintLayout;
      ConstraintLayout replyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_constraintLayout;
      ConstraintLayout replyContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.reply_giphy_cardView;
      CardView replyGiphyCardView = ViewBindings.findChildViewById(rootView, id);
      if (replyGiphyCardView == null) {
        break missingId;
      }

      // The id mixes underscore and camel case. Lookups depend on the exact spelling, so renaming
      // it in the layout means renaming it here too.
      id = R.id.reply_giphyMediaView;
      GPHMediaView replyGiphyMediaView = ViewBindings.findChildViewById(rootView, id);
      if (replyGiphyMediaView == null) {
        break missingId;
      }

      id = R.id.reply_ic_imageView;
      AppCompatImageView replyIcImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyIcImageView == null) {
        break missingId;
      }

      id = R.id.reply_image_cardView;
      CardView replyImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (replyImageCardView == null) {
        break missingId;
      }

      id = R.id.reply_imageView;
      SimpleDraweeView replyImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyImageView == null) {
        break missingId;
      }

      id = R.id.reply_text_textView;
      AppCompatTextView replyTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyTextTextView == null) {
        break missingId;
      }

      id = R.id.reply_user_name_textView;
      AppCompatTextView replyUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyUserNameTextView == null) {
        break missingId;
      }

      id = R.id.scroll_down_imageView;
      AppCompatImageView scrollDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownImageView == null) {
        break missingId;
      }

      id = R.id.send_imageView;
      AppCompatImageView sendImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendImageView == null) {
        break missingId;
      }

      id = R.id.socket_status_frameLayout;
      FrameLayout socketStatusFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (socketStatusFrameLayout == null) {
        break missingId;
      }

      id = R.id.socket_status_textView;
      AppCompatTextView socketStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (socketStatusTextView == null) {
        break missingId;
      }

      id = R.id.suspend_hint_textView;
      AppCompatTextView suspendHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (suspendHintTextView == null) {
        break missingId;
      }

      // Stored as found. bind attaches no refresh listener, so pull-to-refresh does nothing until
      // the caller sets one.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.theme_imageView;
      SimpleDraweeView themeImageView = ViewBindings.findChildViewById(rootView, id);
      if (themeImageView == null) {
        break missingId;
      }

      // Only the reference is bound. Nothing here registers the toolbar with the activity, so any
      // action bar wiring is up to the caller.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_blurView;
      BlurView toolbarBlurView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlurView == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayoutCompat toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // Because the expected type is View, the cast after this lookup always succeeds for any view
      // carrying this id.
      id = R.id.toolbar_separator_view;
      View toolbarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparatorView == null) {
        break missingId;
      }

      id = R.id.toolbar_space;
      Space toolbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.web3_background_constraintLayout;
      ConstraintLayout web3BackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (web3BackgroundConstraintLayout == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all sixty-eight child views were found.
      id = R.id.web3_imageView;
      AppCompatImageView web3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (web3ImageView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-ViewGroup root fails at the first
      // lookup with the missing-id error for album_close_imageView. A ViewGroup root of the wrong
      // class that holds all ids fails here with ClassCastException. Arguments must stay in the
      // constructor's parameter order.
      return new ActivityChatRoomBinding((ConstraintLayout) rootView, albumCloseImageView,
          albumConstraintLayout, albumFrameLayout, albumImageView, alphaCellImageView,
          alphaCellStatusImageView, animationBackgroundConstraintLayout, animationView,
          birthdayImageView, botAvatarView, botSimpleDraweeView, bottomSectionBlurView,
          bottomSectionLinearLayout, chatroomProgressTextView, closeReplyImageView, colonTextView,
          countdownTextView, danceAnimationView, earningImageView, editText, freeAlbumCardView,
          freeAlbumConstraintLayout, freeAlbumImageView, freeAlbumTextView, genderImageView,
          giftAnimationView, giphyImageView, inputPanelConstraintLayout, inputPanelSpace,
          localProgressTextView, messageRecyclerView, newMessageContent,
          newMessageHintConstraintLayout, newMessageUserName, paidAlbumCardView,
          paidAlbumConstraintLayout, paidAlbumImageView, paidAlbumTextView, progressTextLinearLayout,
          promptTextView, quickReplyRecyclerView, remainderProgressTextView, replyConstraintLayout,
          replyContentConstraintLayout, replyGiphyCardView, replyGiphyMediaView, replyIcImageView,
          replyImageCardView, replyImageView, replyTextTextView, replyUserNameTextView,
          scrollDownImageView, sendImageView, socketStatusFrameLayout, socketStatusTextView,
          suspendHintTextView, swipeRefreshLayout, textInputLayout, themeImageView, toolbar,
          toolbarBlurView, toolbarConstraintLayout, toolbarLinearLayout, toolbarSeparatorView,
          toolbarSpace, toolbarTitleTextView, web3BackgroundConstraintLayout, web3ImageView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message shows the application package followed by :id/ and
    // the entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, so code that wants to survive a layout mismatch must catch that
    // type. For example, with a layout lacking send_imageView, the first fifty-two lookups pass,
    // the fifty-third finds null, and the message ends in :id/send_imageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of one inflated layout to typed fields, so callers reach them without repeated
 * lookups. A caller either inflates the layout through an inflate method or hands an already
 * inflated root to bind. Both paths end in bind, which looks up every required child ID in a fixed
 * order and throws on the first one absent. Only the root ScrollView and six of the looked-up
 * children are kept as final fields, set once in the constructor, and the binding holds no other
 * state.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import me.selledex.uc.R;

/**
 * Holder for the looked-up views, built by bind or by the public constructor when the caller
 * already has every view.
 */
public final class FragmentChatRoomAiSubscriptionBinding implements ViewBinding {
  /**
   * Top of the hierarchy. Bind casts the root it is given to ScrollView, so a layout whose root is
   * any other type fails with a ClassCastException.
   */
  public final ScrollView rootView;

  public final AppCompatButton button;

  public final AppCompatImageView chatBgImageView;

  public final ConstraintLayout chatConstraintLayout;

  public final AppCompatTextView chatTextView;

  public final AppCompatImageButton closeButton;

  public final ViewPager2 viewPager;

  /**
   * Stores the arguments as given with no null checks. Bind only calls it after every lookup has
   * returned non-null, so a binding from bind never holds a null view.
   */
  public FragmentChatRoomAiSubscriptionBinding(ScrollView rootView,
      AppCompatButton button, AppCompatImageView chatBgImageView,
      ConstraintLayout chatConstraintLayout, AppCompatTextView chatTextView,
      AppCompatImageButton closeButton, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.chatBgImageView = chatBgImageView;
    this.chatConstraintLayout = chatConstraintLayout;
    this.chatTextView = chatTextView;
    this.closeButton = closeButton;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentChatRoomAiSubscriptionBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  public static FragmentChatRoomAiSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. Passing the parent still lets the inflater create
    // layout params for the root, and attaching is done below by hand. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_room_ai_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails right after inflation
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Looks up each required child ID in the order written, 27 in all. Every lookup must succeed
   * before a binding is built, including those for views the binding does not store as fields.
   */
  public static FragmentChatRoomAiSubscriptionBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. Because id
    // is set just before each lookup, it always holds the ID that was being tried when the jump
    // happens.
    missingId: {
      // Example: if agreement_button is found but background_imageView is not, id is left at
      // R.id.background_imageView. The exception names that view even if later IDs are also
      // absent, since no further lookups run.
      id = R.id.agreement_button;
      AppCompatButton agreementButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.agreement_button);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.background_imageView;
      // Each found view is cast to the type shown. A view with the right ID but a different class
      // throws ClassCastException instead of the missing-ID error.
      ShapeableImageView backgroundImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.background_imageView);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.chat_bg_imageView;
      AppCompatImageView chatBgImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.chat_bg_imageView);
      if (chatBgImageView == null) {
        break missingId;
      }

      id = R.id.chat_constraintLayout;
      ConstraintLayout chatConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chat_constraintLayout);
      if (chatConstraintLayout == null) {
        break missingId;
      }

      id = R.id.chat_textView;
      AppCompatTextView chatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.chat_textView);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_button;
      AppCompatButton descButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.desc_button);
      if (descButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_linearLayout;
      LinearLayoutCompat disclaimerLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.disclaimer_linearLayout);
      if (disclaimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      AppCompatButton privacyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.privacy_button);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.promotion_switch_constraintLayout;
      ConstraintLayout promotionSwitchConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.promotion_switch_constraintLayout);
      if (promotionSwitchConstraintLayout == null) {
        break missingId;
      }

      id = R.id.promotion_switch_desc_textView;
      AppCompatTextView promotionSwitchDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promotion_switch_desc_textView);
      if (promotionSwitchDescTextView == null) {
        break missingId;
      }

      id = R.id.promotion_switch_imageView;
      AppCompatImageView promotionSwitchImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.promotion_switch_imageView);
      if (promotionSwitchImageView == null) {
        break missingId;
      }

      id = R.id.promotion_switch_text_linearLayout;
      LinearLayoutCompat promotionSwitchTextLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.promotion_switch_text_linearLayout);
      if (promotionSwitchTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotion_switch_title_textView;
      AppCompatTextView promotionSwitchTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promotion_switch_title_textView);
      if (promotionSwitchTitleTextView == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_constraintLayout;
      ConstraintLayout promotionUnlimitedConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.promotion_unlimited_constraintLayout);
      if (promotionUnlimitedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_desc_textView;
      AppCompatTextView promotionUnlimitedDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promotion_unlimited_desc_textView);
      if (promotionUnlimitedDescTextView == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_imageView;
      AppCompatImageView promotionUnlimitedImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.promotion_unlimited_imageView);
      if (promotionUnlimitedImageView == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_text_linearLayout;
      LinearLayoutCompat promotionUnlimitedTextLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.promotion_unlimited_text_linearLayout);
      if (promotionUnlimitedTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_title_textView;
      AppCompatTextView promotionUnlimitedTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.promotion_unlimited_title_textView);
      if (promotionUnlimitedTitleTextView == null) {
        break missingId;
      }

      id = R.id.shield_constraintLayout;
      ConstraintLayout shieldConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shield_constraintLayout);
      if (shieldConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shield_imageView;
      AppCompatImageView shieldImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.shield_imageView);
      if (shieldImageView == null) {
        break missingId;
      }

      id = R.id.shield_textView;
      AppCompatTextView shieldTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.shield_textView);
      if (shieldTextView == null) {
        break missingId;
      }

      id = R.id.title_constraintLayout;
      ConstraintLayout titleConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.title_constraintLayout);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view. The root is cast to ScrollView here,
      // after the child checks, so a missing child is reported before a wrong root type.
      return new FragmentChatRoomAiSubscriptionBinding((ScrollView) rootView, button, chatBgImageView,
          chatConstraintLayout, chatTextView, closeButton, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/close_button". For an ID unknown to the resources it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets a complete binding or an exception
    // naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

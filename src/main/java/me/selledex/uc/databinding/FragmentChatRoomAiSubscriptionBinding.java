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
import androidx.compose.ui.platform.d3;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import me.selledex.uc.R;

/**
 * Typed holder for fragment_chat_room_ai_subscription. bind checks twenty-five ids but keeps seven
 * views plus the root. The agreement, privacy, promotion and shield views are required to exist
 * but are not reachable through this binding, so callers needing them must look them up on
 * getRoot() themselves.
 */
public final class FragmentChatRoomAiSubscriptionBinding implements ViewBinding {
  /**
   * The root of this layout is a ScrollView, unlike the sibling bindings whose root is a
   * ConstraintLayout.
   */
  public final ScrollView rootView;

  public final AppCompatButton button;

  public final AppCompatImageView chatBgImageView;

  public final ConstraintLayout chatConstraintLayout;

  public final AppCompatTextView chatTextView;

  public final AppCompatImageButton closeButton;

  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and several share a type, so a swap compiles silently. Keep this
   * order matched to the call at the end of bind.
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
    return inflate(inflater, null, false);
  }

  public static FragmentChatRoomAiSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is this layout's root and not
    // the parent. A non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_chat_room_ai_subscription, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatRoomAiSubscriptionBinding bind(View rootView) {
    int id;
    // The checks run in id-name order. id always holds the id being checked, so a break names the
    // first missing view in that order, not every missing one. Removing any of these ids from the
    // layout, including those with no field, makes every bind throw. Adding a view needs both a
    // check here and, if kept, a field and constructor argument.
    missingId: {
      id = R.id.agreement_button;
      AppCompatButton agreementButton = (AppCompatButton) d3.b(R.id.agreement_button, rootView);
      if (agreementButton == null) {
        break missingId;
      }

      id = R.id.background_imageView;
      ShapeableImageView backgroundImageView = (ShapeableImageView) d3.b(R.id.background_imageView, rootView);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = (AppCompatButton) d3.b(R.id.button, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.chat_bg_imageView;
      AppCompatImageView chatBgImageView = (AppCompatImageView) d3.b(R.id.chat_bg_imageView, rootView);
      if (chatBgImageView == null) {
        break missingId;
      }

      id = R.id.chat_constraintLayout;
      ConstraintLayout chatConstraintLayout = (ConstraintLayout) d3.b(R.id.chat_constraintLayout, rootView);
      if (chatConstraintLayout == null) {
        break missingId;
      }

      id = R.id.chat_textView;
      AppCompatTextView chatTextView = (AppCompatTextView) d3.b(R.id.chat_textView, rootView);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = (AppCompatImageButton) d3.b(R.id.close_button, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) d3.b(R.id.constraintLayout, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_button;
      AppCompatButton descButton = (AppCompatButton) d3.b(R.id.desc_button, rootView);
      if (descButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_linearLayout;
      LinearLayoutCompat disclaimerLinearLayout = (LinearLayoutCompat) d3.b(R.id.disclaimer_linearLayout, rootView);
      if (disclaimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      AppCompatButton privacyButton = (AppCompatButton) d3.b(R.id.privacy_button, rootView);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.promotion_switch_constraintLayout;
      ConstraintLayout promotionSwitchConstraintLayout = (ConstraintLayout) d3.b(R.id.promotion_switch_constraintLayout, rootView);
      if (promotionSwitchConstraintLayout == null) {
        break missingId;
      }

      id = R.id.promotion_switch_desc_textView;
      AppCompatTextView promotionSwitchDescTextView = (AppCompatTextView) d3.b(R.id.promotion_switch_desc_textView, rootView);
      if (promotionSwitchDescTextView == null) {
        break missingId;
      }

      id = R.id.promotion_switch_imageView;
      AppCompatImageView promotionSwitchImageView = (AppCompatImageView) d3.b(R.id.promotion_switch_imageView, rootView);
      if (promotionSwitchImageView == null) {
        break missingId;
      }

      id = R.id.promotion_switch_text_linearLayout;
      LinearLayoutCompat promotionSwitchTextLinearLayout = (LinearLayoutCompat) d3.b(R.id.promotion_switch_text_linearLayout, rootView);
      if (promotionSwitchTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotion_switch_title_textView;
      AppCompatTextView promotionSwitchTitleTextView = (AppCompatTextView) d3.b(R.id.promotion_switch_title_textView, rootView);
      if (promotionSwitchTitleTextView == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_constraintLayout;
      ConstraintLayout promotionUnlimitedConstraintLayout = (ConstraintLayout) d3.b(R.id.promotion_unlimited_constraintLayout, rootView);
      if (promotionUnlimitedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_desc_textView;
      AppCompatTextView promotionUnlimitedDescTextView = (AppCompatTextView) d3.b(R.id.promotion_unlimited_desc_textView, rootView);
      if (promotionUnlimitedDescTextView == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_imageView;
      AppCompatImageView promotionUnlimitedImageView = (AppCompatImageView) d3.b(R.id.promotion_unlimited_imageView, rootView);
      if (promotionUnlimitedImageView == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_text_linearLayout;
      LinearLayoutCompat promotionUnlimitedTextLinearLayout = (LinearLayoutCompat) d3.b(R.id.promotion_unlimited_text_linearLayout, rootView);
      if (promotionUnlimitedTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.promotion_unlimited_title_textView;
      AppCompatTextView promotionUnlimitedTitleTextView = (AppCompatTextView) d3.b(R.id.promotion_unlimited_title_textView, rootView);
      if (promotionUnlimitedTitleTextView == null) {
        break missingId;
      }

      id = R.id.shield_constraintLayout;
      ConstraintLayout shieldConstraintLayout = (ConstraintLayout) d3.b(R.id.shield_constraintLayout, rootView);
      if (shieldConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shield_imageView;
      AppCompatImageView shieldImageView = (AppCompatImageView) d3.b(R.id.shield_imageView, rootView);
      if (shieldImageView == null) {
        break missingId;
      }

      id = R.id.shield_textView;
      AppCompatTextView shieldTextView = (AppCompatTextView) d3.b(R.id.shield_textView, rootView);
      if (shieldTextView == null) {
        break missingId;
      }

      id = R.id.title_constraintLayout;
      ConstraintLayout titleConstraintLayout = (ConstraintLayout) d3.b(R.id.title_constraintLayout, rootView);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = (AppCompatTextView) d3.b(R.id.title_textView, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) d3.b(R.id.viewPager, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException even after every id
      // check has passed.
      return new FragmentChatRoomAiSubscriptionBinding((ScrollView) rootView, button, chatBgImageView,
          chatConstraintLayout, chatTextView, closeButton, viewPager);
    }
    // getResourceName returns the full "package:id/entry" form, so a missing close button reads
    // "Missing required view with ID: <package>:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

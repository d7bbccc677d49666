/*
 * Turns a layout resource into a root ConstraintLayout plus twenty-four child views exposed as
 * final fields. These include buttons, text and image views, two RecyclerViews, a
 * NestedScrollView, and several nested ConstraintLayout and FrameLayout containers. Each inflate
 * overload inflates without attaching, optionally adds the root to a parent, then hands it to
 * bind. bind looks up every required id under the root in field order and constructs the instance
 * only when none is missing; otherwise it throws a NullPointerException naming the first absent
 * resource. The object keeps no state beyond these references.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * One instance belongs to one inflated hierarchy; binding the same layout twice yields two
 * instances holding different view objects.
 */
public final class ActivityMissionBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the view it receives to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are non-null in every instance, because the private constructor is reached
   * only from bind after all twenty-four lookups have returned views.
   */
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialButton coinsButton;

  @NonNull
  public final AppCompatTextView disclaimerTextView;

  @NonNull
  public final ConstraintLayout fakeMissionConstraintLayout;

  @NonNull
  public final AppCompatImageView fakeMissionImageView;

  @NonNull
  public final AppCompatTextView fakeMissionTitleTextView;

  /**
   * iapRecyclerView and missionRecyclerView share a type, so swapping them anywhere, including in
   * the constructor call, still compiles and only shows up as the two views trading places.
   */
  @NonNull
  public final RecyclerView iapRecyclerView;

  @NonNull
  public final FrameLayout leftShadowFrameLayout;

  @NonNull
  public final RecyclerView missionRecyclerView;

  @NonNull
  public final AppCompatTextView missionSectionTitleTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The two private_key_shop image views share one type as well, so a mix-up between them is not
   * caught by the compiler either.
   */
  @NonNull
  public final AppCompatImageView privateKeyShopBtnArrowImageView;

  @NonNull
  public final AppCompatImageView privateKeyShopBtnKeyImageView;

  @NonNull
  public final AppCompatTextView privateKeyShopButtonTextView;

  @NonNull
  public final ConstraintLayout privateKeyShopConstraintLayout;

  @NonNull
  public final FrameLayout rightShadowFrameLayout;

  @NonNull
  public final ConstraintLayout sellSectionConstraintLayout;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final AppCompatImageView subscriptionButtonImageView;

  @NonNull
  public final AppCompatImageView subscriptionButtonStartImageView;

  @NonNull
  public final ConstraintLayout subscriptionConstraintLayout;

  @NonNull
  public final AppCompatTextView subscriptionDescTextView;

  @NonNull
  public final AppCompatTextView subscriptionTitleTextView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Parameter order follows field order, and the call in bind passes the found views in that same
   * order. Many parameters share a type, so position is the only thing pairing each view with its
   * field.
   */
  private ActivityMissionBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull MaterialButton coinsButton,
      @NonNull AppCompatTextView disclaimerTextView,
      @NonNull ConstraintLayout fakeMissionConstraintLayout,
      @NonNull AppCompatImageView fakeMissionImageView,
      @NonNull AppCompatTextView fakeMissionTitleTextView, @NonNull RecyclerView iapRecyclerView,
      @NonNull FrameLayout leftShadowFrameLayout, @NonNull RecyclerView missionRecyclerView,
      @NonNull AppCompatTextView missionSectionTitleTextView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatImageView privateKeyShopBtnArrowImageView,
      @NonNull AppCompatImageView privateKeyShopBtnKeyImageView,
      @NonNull AppCompatTextView privateKeyShopButtonTextView,
      @NonNull ConstraintLayout privateKeyShopConstraintLayout,
      @NonNull FrameLayout rightShadowFrameLayout,
      @NonNull ConstraintLayout sellSectionConstraintLayout,
      @NonNull AppCompatButton subscribeButton,
      @NonNull AppCompatImageView subscriptionButtonImageView,
      @NonNull AppCompatImageView subscriptionButtonStartImageView,
      @NonNull ConstraintLayout subscriptionConstraintLayout,
      @NonNull AppCompatTextView subscriptionDescTextView,
      @NonNull AppCompatTextView subscriptionTitleTextView,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    // Plain assignments; no validation happens here.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.coinsButton = coinsButton;
    this.disclaimerTextView = disclaimerTextView;
    this.fakeMissionConstraintLayout = fakeMissionConstraintLayout;
    this.fakeMissionImageView = fakeMissionImageView;
    this.fakeMissionTitleTextView = fakeMissionTitleTextView;
    this.iapRecyclerView = iapRecyclerView;
    this.leftShadowFrameLayout = leftShadowFrameLayout;
    this.missionRecyclerView = missionRecyclerView;
    this.missionSectionTitleTextView = missionSectionTitleTextView;
    this.nestedScrollView = nestedScrollView;
    this.privateKeyShopBtnArrowImageView = privateKeyShopBtnArrowImageView;
    this.privateKeyShopBtnKeyImageView = privateKeyShopBtnKeyImageView;
    this.privateKeyShopButtonTextView = privateKeyShopButtonTextView;
    this.privateKeyShopConstraintLayout = privateKeyShopConstraintLayout;
    this.rightShadowFrameLayout = rightShadowFrameLayout;
    this.sellSectionConstraintLayout = sellSectionConstraintLayout;
    this.subscribeButton = subscribeButton;
    this.subscriptionButtonImageView = subscriptionButtonImageView;
    this.subscriptionButtonStartImageView = subscriptionButtonStartImageView;
    this.subscriptionConstraintLayout = subscriptionConstraintLayout;
    this.subscriptionDescTextView = subscriptionDescTextView;
    this.subscriptionTitleTextView = subscriptionTitleTextView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityMissionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params generated from it.
    // Attaching is done separately below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_mission_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMissionBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check overwrites id before its lookup, so a break leaves id set to the failing lookup,
    // and later views are not searched. If, say, coins_button and nestedScrollView are both
    // absent, the second check breaks and only coins_button is reported.
    missingId: {
      id = R.id.close_button;
      // Searches the views under rootView for the id and yields null when none matches, which is
      // the case the break checks for.
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.coins_button;
      // The type is inferred from the variable, so if coins_button names a view of an incompatible
      // class, the assignment throws ClassCastException instead of reaching the missing-view
      // message.
      MaterialButton coinsButton = ViewBindings.findChildViewById(rootView, id);
      if (coinsButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_textView;
      AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.fake_mission_constraintLayout;
      ConstraintLayout fakeMissionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fakeMissionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fake_mission_imageView;
      AppCompatImageView fakeMissionImageView = ViewBindings.findChildViewById(rootView, id);
      if (fakeMissionImageView == null) {
        break missingId;
      }

      id = R.id.fake_mission_title_textView;
      AppCompatTextView fakeMissionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fakeMissionTitleTextView == null) {
        break missingId;
      }

      // Distinct ids are all that keep the two RecyclerView lookups apart, since their types are
      // the same.
      id = R.id.iap_recyclerView;
      RecyclerView iapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iapRecyclerView == null) {
        break missingId;
      }

      id = R.id.left_shadow_frameLayout;
      FrameLayout leftShadowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowFrameLayout == null) {
        break missingId;
      }

      id = R.id.mission_recyclerView;
      RecyclerView missionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (missionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mission_section_title_textView;
      AppCompatTextView missionSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.private_key_shop_btn_arrow_imageView;
      AppCompatImageView privateKeyShopBtnArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyShopBtnArrowImageView == null) {
        break missingId;
      }

      id = R.id.private_key_shop_btn_key_imageView;
      AppCompatImageView privateKeyShopBtnKeyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyShopBtnKeyImageView == null) {
        break missingId;
      }

      id = R.id.private_key_shop_button_textView;
      AppCompatTextView privateKeyShopButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyShopButtonTextView == null) {
        break missingId;
      }

      id = R.id.private_key_shop_constraintLayout;
      ConstraintLayout privateKeyShopConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateKeyShopConstraintLayout == null) {
        break missingId;
      }

      id = R.id.right_shadow_frameLayout;
      FrameLayout rightShadowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightShadowFrameLayout == null) {
        break missingId;
      }

      id = R.id.sell_section_constraintLayout;
      ConstraintLayout sellSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellSectionConstraintLayout == null) {
        break missingId;
      }

      // Declared as AppCompatButton, while coins_button is a MaterialButton. Each field type must
      // be a class the inflated view actually is, or the assignment fails with a
      // ClassCastException.
      id = R.id.subscribe_button;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscription_button_imageView;
      AppCompatImageView subscriptionButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButtonImageView == null) {
        break missingId;
      }

      id = R.id.subscription_button_start_imageView;
      AppCompatImageView subscriptionButtonStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButtonStartImageView == null) {
        break missingId;
      }

      id = R.id.subscription_constraintLayout;
      ConstraintLayout subscriptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.subscription_desc_textView;
      AppCompatTextView subscriptionDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescTextView == null) {
        break missingId;
      }

      id = R.id.subscription_title_textView;
      AppCompatTextView subscriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitleTextView == null) {
        break missingId;
      }

      // toolbar_constraintLayout is the same id constant used by ActivityMiningRecordBinding. The
      // lookup is confined to this rootView, so views with that id in other hierarchies are never
      // picked up.
      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast of rootView still throws
      // ClassCastException when the root is not a ConstraintLayout, even though every child view
      // was found.
      return new ActivityMissionBoardBinding((ConstraintLayout) rootView, closeButton, coinsButton,
          disclaimerTextView, fakeMissionConstraintLayout, fakeMissionImageView,
          fakeMissionTitleTextView, iapRecyclerView, leftShadowFrameLayout, missionRecyclerView,
          missionSectionTitleTextView, nestedScrollView, privateKeyShopBtnArrowImageView,
          privateKeyShopBtnKeyImageView, privateKeyShopButtonTextView,
          privateKeyShopConstraintLayout, rightShadowFrameLayout, sellSectionConstraintLayout,
          subscribeButton, subscriptionButtonImageView, subscriptionButtonStartImageView,
          subscriptionConstraintLayout, subscriptionDescTextView, subscriptionTitleTextView,
          toolbarConstraintLayout);
    }
    // Runs only after a break; getResourceName turns the integer id into its package:type/entry
    // name, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

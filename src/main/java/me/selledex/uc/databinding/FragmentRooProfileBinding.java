/*
 * Exposes the views of the R.layout.fragment_roo_profile layout as typed, non-null fields so
 * callers don't look each one up by ID. Both inflate overloads inflate the layout and hand the
 * root to bind, which finds every required view below that root in a fixed order. bind returns a
 * fully populated binding, or throws as soon as one view is absent, naming that view's resource
 * ID. The binding holds only view references and no other state; each call to inflate or bind
 * creates a new instance for its own view tree.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

/**
 * An instance only exists once all 38 child views plus the root have been found, so no field is
 * ever null after construction.
 */
public final class FragmentRooProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout, the type
   * bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor; callers may read them for as long
   * as the view tree lives, and the binding keeps those views reachable while it is referenced.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * One of three LottieAnimationView fields, along with defaultLottieAnimationView and
   * refreshHintLottie; each holds its own view, found under its own ID.
   */
  @NonNull
  public final LottieAnimationView backgroundLottieAnimationView;

  @NonNull
  public final CardView boxCardView;

  @NonNull
  public final ConstraintLayout boxConstraintLayout;

  @NonNull
  public final AppCompatImageView boxImageView;

  @NonNull
  public final LinearLayoutCompat boxLinearLayout;

  @NonNull
  public final AppCompatTextView boxTextView;

  @NonNull
  public final AppCompatTextView boxTitleTextView;

  @NonNull
  public final MaterialButton buyPetButton;

  @NonNull
  public final AppCompatTextView connectHintTextView;

  @NonNull
  public final MaterialButton connectMetamaskButton;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final View defaultBgLeftView;

  @NonNull
  public final View defaultBgRightView;

  @NonNull
  public final LottieAnimationView defaultLottieAnimationView;

  /**
   * Declared as ConstraintLayout whatever its name says, so the layout element with this ID must
   * be a ConstraintLayout or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout defaultRooBackgroundFrameLayout;

  @NonNull
  public final CardView defaultRooCardView;

  @NonNull
  public final AppCompatTextView levelTextView;

  @NonNull
  public final MaterialCardView lockCardView;

  @NonNull
  public final AppCompatTextView lockTextView;

  @NonNull
  public final CardView messageCardView;

  @NonNull
  public final ConstraintLayout messageConstraintLayout;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView messageTitleTextView;

  @NonNull
  public final CardView nameCardView;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final ConstraintLayout refreshHintConstraintLayout;

  @NonNull
  public final LottieAnimationView refreshHintLottie;

  @NonNull
  public final AppCompatTextView refreshHintTextView;

  @NonNull
  public final ConstraintLayout rooBackgroundConstraintLayout;

  /**
   * Held as a ViewPager2, so callers configure paging, such as its adapter, through this
   * reference.
   */
  @NonNull
  public final ViewPager2 rooImageViewPager;

  /**
   * Typed as a plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View rooSpace;

  @NonNull
  public final AppCompatImageView scrollLeftImageView;

  @NonNull
  public final AppCompatImageView scrollRightImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatImageView upgradingImageView;

  private FragmentRooProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton,
      @NonNull LottieAnimationView backgroundLottieAnimationView, @NonNull CardView boxCardView,
      @NonNull ConstraintLayout boxConstraintLayout, @NonNull AppCompatImageView boxImageView,
      @NonNull LinearLayoutCompat boxLinearLayout, @NonNull AppCompatTextView boxTextView,
      @NonNull AppCompatTextView boxTitleTextView, @NonNull MaterialButton buyPetButton,
      @NonNull AppCompatTextView connectHintTextView,
      @NonNull MaterialButton connectMetamaskButton,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull View defaultBgLeftView,
      @NonNull View defaultBgRightView, @NonNull LottieAnimationView defaultLottieAnimationView,
      @NonNull ConstraintLayout defaultRooBackgroundFrameLayout, @NonNull CardView defaultRooCardView,
      @NonNull AppCompatTextView levelTextView, @NonNull MaterialCardView lockCardView,
      @NonNull AppCompatTextView lockTextView, @NonNull CardView messageCardView,
      @NonNull ConstraintLayout messageConstraintLayout, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView messageTitleTextView, @NonNull CardView nameCardView,
      @NonNull ConstraintLayout nameConstraintLayout, @NonNull AppCompatTextView nameTextView,
      @NonNull ConstraintLayout refreshHintConstraintLayout,
      @NonNull LottieAnimationView refreshHintLottie,
      @NonNull AppCompatTextView refreshHintTextView,
      @NonNull ConstraintLayout rooBackgroundConstraintLayout,
      @NonNull ViewPager2 rooImageViewPager, @NonNull View rooSpace,
      @NonNull AppCompatImageView scrollLeftImageView,
      @NonNull AppCompatImageView scrollRightImageView, @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatImageView upgradingImageView) {
    // Each argument is copied to the field of the same name; the parameter order must match the
    // argument order at the single call in bind, as neighbouring parameters often share a type and
    // a swap would still compile.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundLottieAnimationView = backgroundLottieAnimationView;
    this.boxCardView = boxCardView;
    this.boxConstraintLayout = boxConstraintLayout;
    this.boxImageView = boxImageView;
    this.boxLinearLayout = boxLinearLayout;
    this.boxTextView = boxTextView;
    this.boxTitleTextView = boxTitleTextView;
    this.buyPetButton = buyPetButton;
    this.connectHintTextView = connectHintTextView;
    this.connectMetamaskButton = connectMetamaskButton;
    this.containerConstraintLayout = containerConstraintLayout;
    this.defaultBgLeftView = defaultBgLeftView;
    this.defaultBgRightView = defaultBgRightView;
    this.defaultLottieAnimationView = defaultLottieAnimationView;
    this.defaultRooBackgroundFrameLayout = defaultRooBackgroundFrameLayout;
    this.defaultRooCardView = defaultRooCardView;
    this.levelTextView = levelTextView;
    this.lockCardView = lockCardView;
    this.lockTextView = lockTextView;
    this.messageCardView = messageCardView;
    this.messageConstraintLayout = messageConstraintLayout;
    this.messageTextView = messageTextView;
    this.messageTitleTextView = messageTitleTextView;
    this.nameCardView = nameCardView;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameTextView = nameTextView;
    this.refreshHintConstraintLayout = refreshHintConstraintLayout;
    this.refreshHintLottie = refreshHintLottie;
    this.refreshHintTextView = refreshHintTextView;
    this.rooBackgroundConstraintLayout = rooBackgroundConstraintLayout;
    this.rooImageViewPager = rooImageViewPager;
    this.rooSpace = rooSpace;
    this.scrollLeftImageView = scrollLeftImageView;
    this.scrollRightImageView = scrollRightImageView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upgradingImageView = upgradingImageView;
  }

  /**
   * Satisfies ViewBinding; callers pass this root to setContentView or return it from a fragment's
   * view-creation callback.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the inflated root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentRooProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since that branch calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentRooProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root receives layout parameters from it; attachToRoot is always
    // false, so inflate returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_roo_profile, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout root in both
    // branches.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required view fails here with the NullPointerException from bind, not
    // later on field access.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; the view must be a ConstraintLayout and must contain every
   * required ID below it.
   */
  @NonNull
  public static FragmentRooProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, for the error message.
    int id;
    // Each failed lookup leaves the block with break; reaching the end of the block means every
    // view was found and the constructor runs.
    missingId: {
      // IDs are written to id before each lookup; lookups run in field order, so when several
      // views are absent the first one in this sequence is the one reported.
      id = R.id.action_button;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; its generic result is checked against the declared type at
      // assignment, so a view of another class under this ID throws a ClassCastException rather
      // than reaching the null check.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Each later step repeats the same pattern of setting id, looking up the view and leaving on
      // null, so adding a required view means another such step plus a matching constructor
      // parameter and field.
      id = R.id.background_lottieAnimationView;
      LottieAnimationView backgroundLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.box_cardView;
      CardView boxCardView = ViewBindings.findChildViewById(rootView, id);
      if (boxCardView == null) {
        break missingId;
      }

      id = R.id.box_constraintLayout;
      ConstraintLayout boxConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxConstraintLayout == null) {
        break missingId;
      }

      id = R.id.box_imageView;
      AppCompatImageView boxImageView = ViewBindings.findChildViewById(rootView, id);
      if (boxImageView == null) {
        break missingId;
      }

      id = R.id.box_linearLayout;
      LinearLayoutCompat boxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLinearLayout == null) {
        break missingId;
      }

      id = R.id.box_textView;
      AppCompatTextView boxTextView = ViewBindings.findChildViewById(rootView, id);
      if (boxTextView == null) {
        break missingId;
      }

      id = R.id.box_title_textView;
      AppCompatTextView boxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleTextView == null) {
        break missingId;
      }

      id = R.id.buy_pet_button;
      MaterialButton buyPetButton = ViewBindings.findChildViewById(rootView, id);
      if (buyPetButton == null) {
        break missingId;
      }

      id = R.id.connect_hint_textView;
      AppCompatTextView connectHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectHintTextView == null) {
        break missingId;
      }

      id = R.id.connect_metamask_button;
      MaterialButton connectMetamaskButton = ViewBindings.findChildViewById(rootView, id);
      if (connectMetamaskButton == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.default_bg_left_view;
      View defaultBgLeftView = ViewBindings.findChildViewById(rootView, id);
      if (defaultBgLeftView == null) {
        break missingId;
      }

      id = R.id.default_bg_right_view;
      View defaultBgRightView = ViewBindings.findChildViewById(rootView, id);
      if (defaultBgRightView == null) {
        break missingId;
      }

      id = R.id.default_lottieAnimationView;
      LottieAnimationView defaultLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (defaultLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.default_roo_background_frameLayout;
      ConstraintLayout defaultRooBackgroundFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultRooBackgroundFrameLayout == null) {
        break missingId;
      }

      id = R.id.default_roo_cardView;
      CardView defaultRooCardView = ViewBindings.findChildViewById(rootView, id);
      if (defaultRooCardView == null) {
        break missingId;
      }

      id = R.id.level_textView;
      AppCompatTextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.lock_cardView;
      MaterialCardView lockCardView = ViewBindings.findChildViewById(rootView, id);
      if (lockCardView == null) {
        break missingId;
      }

      id = R.id.lock_textView;
      AppCompatTextView lockTextView = ViewBindings.findChildViewById(rootView, id);
      if (lockTextView == null) {
        break missingId;
      }

      id = R.id.message_cardView;
      CardView messageCardView = ViewBindings.findChildViewById(rootView, id);
      if (messageCardView == null) {
        break missingId;
      }

      id = R.id.message_constraintLayout;
      ConstraintLayout messageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.message_textView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.message_title_textView;
      AppCompatTextView messageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTextView == null) {
        break missingId;
      }

      id = R.id.name_cardView;
      CardView nameCardView = ViewBindings.findChildViewById(rootView, id);
      if (nameCardView == null) {
        break missingId;
      }

      id = R.id.name_constraintLayout;
      ConstraintLayout nameConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameConstraintLayout == null) {
        break missingId;
      }

      id = R.id.name_textView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.refresh_hint_constraintLayout;
      ConstraintLayout refreshHintConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshHintConstraintLayout == null) {
        break missingId;
      }

      id = R.id.refresh_hint_lottie;
      LottieAnimationView refreshHintLottie = ViewBindings.findChildViewById(rootView, id);
      if (refreshHintLottie == null) {
        break missingId;
      }

      id = R.id.refresh_hint_textView;
      AppCompatTextView refreshHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshHintTextView == null) {
        break missingId;
      }

      id = R.id.roo_background_constraintLayout;
      ConstraintLayout rooBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rooBackgroundConstraintLayout == null) {
        break missingId;
      }

      // A ViewPager2 under this ID passes both the type check and the null check; any other class
      // fails at assignment.
      id = R.id.roo_image_viewPager;
      ViewPager2 rooImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rooImageViewPager == null) {
        break missingId;
      }

      id = R.id.roo_space;
      View rooSpace = ViewBindings.findChildViewById(rootView, id);
      if (rooSpace == null) {
        break missingId;
      }

      id = R.id.scroll_left_imageView;
      AppCompatImageView scrollLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (scrollLeftImageView == null) {
        break missingId;
      }

      id = R.id.scroll_right_imageView;
      AppCompatImageView scrollRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (scrollRightImageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Last required lookup; passing it means all 38 child views exist with their declared types.
      id = R.id.upgrading_imageView;
      AppCompatImageView upgradingImageView = ViewBindings.findChildViewById(rootView, id);
      if (upgradingImageView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all children were found.
      return new FragmentRooProfileBinding((ConstraintLayout) rootView, actionButton,
          backgroundLottieAnimationView, boxCardView, boxConstraintLayout, boxImageView,
          boxLinearLayout, boxTextView, boxTitleTextView, buyPetButton, connectHintTextView,
          connectMetamaskButton, containerConstraintLayout, defaultBgLeftView, defaultBgRightView,
          defaultLottieAnimationView, defaultRooBackgroundFrameLayout, defaultRooCardView,
          levelTextView, lockCardView, lockTextView, messageCardView, messageConstraintLayout,
          messageTextView, messageTitleTextView, nameCardView, nameConstraintLayout, nameTextView,
          refreshHintConstraintLayout, refreshHintLottie, refreshHintTextView,
          rooBackgroundConstraintLayout, rooImageViewPager, rooSpace, scrollLeftImageView,
          scrollRightImageView, scrollView, swipeRefreshLayout, upgradingImageView);
    }
    // Reached only through a break. For example, if action_button exists but
    // background_lottieAnimationView does not, id still holds
    // R.id.background_lottieAnimationView, and getResourceName turns it into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report the absent view, with a message such as "Missing
    // required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

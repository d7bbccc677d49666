/*
 * Holds typed references to the views of the fragment_chat_room_list layout, so callers can reach
 * them without their own id lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up all 27 child views by id in a fixed order and only then
 * calls the private constructor. Every instance therefore has a non-null reference in each field,
 * or bind throws before any instance exists. The root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.NativeAdView;

import me.selledex.uc.R;

/**
 * Final and with a private constructor, so bind is the only way to get an instance and no subclass
 * can get around its checks.
 */
public final class FragmentChatRoomListBinding implements ViewBinding {
  /**
   * The inflated root itself; kept private and exposed only through getRoot, whose
   * ConstraintLayout return type narrows the View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set once in the constructor and never null, because bind
   * refuses to build an instance when any lookup fails.
   */
  @NonNull
  public final CardView adCardView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final SimpleDraweeView adImageView;

  @NonNull
  public final AppCompatTextView adTextView;

  @NonNull
  public final AppCompatTextView advertiserTextView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final AppCompatImageView closeAdImageView;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final AppCompatTextView headlineTextView;

  @NonNull
  public final AppCompatButton instantMatchButton;

  @NonNull
  public final ConstraintLayout instantMatchButtonConstraintLayout;

  @NonNull
  public final ConstraintLayout listConstraintLayout;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final CardView nativeAdCardView;

  @NonNull
  public final ConstraintLayout nativeAdContainerConstraintLayout;

  @NonNull
  public final AppCompatImageView nativeAdImageView;

  @NonNull
  public final LinearLayoutCompat nativeAdLinearLayout;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Declared as plain View, so any view class at this id is accepted; every other field needs its
   * lookup result to be of the declared class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final View notificationBadgeView;

  @NonNull
  public final AppCompatImageView notificationImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selledexAdConstraintLayout;

  @NonNull
  public final FrameLayout socketStatusFrameLayout;

  @NonNull
  public final AppCompatTextView socketStatusTextView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  /**
   * Only stores its arguments; it does no checks of its own and relies on bind having already
   * confirmed that each lookup returned a view.
   */
  private FragmentChatRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCardView, @NonNull FrameLayout adFrameLayout,
      @NonNull SimpleDraweeView adImageView, @NonNull AppCompatTextView adTextView,
      @NonNull AppCompatTextView advertiserTextView, @NonNull FrameLayout bannerContainer,
      @NonNull AppCompatTextView bodyTextView, @NonNull AppCompatImageView closeAdImageView,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull AppCompatTextView headlineTextView, @NonNull AppCompatButton instantMatchButton,
      @NonNull ConstraintLayout instantMatchButtonConstraintLayout,
      @NonNull ConstraintLayout listConstraintLayout,
      @NonNull LottieAnimationView loadingAnimationView, @NonNull CardView nativeAdCardView,
      @NonNull ConstraintLayout nativeAdContainerConstraintLayout,
      @NonNull AppCompatImageView nativeAdImageView,
      @NonNull LinearLayoutCompat nativeAdLinearLayout, @NonNull NativeAdView nativeAdView,
      @NonNull View notificationBadgeView, @NonNull AppCompatImageView notificationImageView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout selledexAdConstraintLayout,
      @NonNull FrameLayout socketStatusFrameLayout, @NonNull AppCompatTextView socketStatusTextView,
      @NonNull ConstraintLayout toolbarConstraintLayout,
      @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adFrameLayout = adFrameLayout;
    this.adImageView = adImageView;
    this.adTextView = adTextView;
    this.advertiserTextView = advertiserTextView;
    this.bannerContainer = bannerContainer;
    this.bodyTextView = bodyTextView;
    this.closeAdImageView = closeAdImageView;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.headlineTextView = headlineTextView;
    this.instantMatchButton = instantMatchButton;
    this.instantMatchButtonConstraintLayout = instantMatchButtonConstraintLayout;
    this.listConstraintLayout = listConstraintLayout;
    this.loadingAnimationView = loadingAnimationView;
    this.nativeAdCardView = nativeAdCardView;
    this.nativeAdContainerConstraintLayout = nativeAdContainerConstraintLayout;
    this.nativeAdImageView = nativeAdImageView;
    this.nativeAdLinearLayout = nativeAdLinearLayout;
    this.nativeAdView = nativeAdView;
    this.notificationBadgeView = notificationBadgeView;
    this.notificationImageView = notificationImageView;
    this.recyclerView = recyclerView;
    this.selledexAdConstraintLayout = selledexAdConstraintLayout;
    this.socketStatusFrameLayout = socketStatusFrameLayout;
    this.socketStatusTextView = socketStatusTextView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the top of the inflated tree that
   * holds all the other referenced views.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no layout params from a
   * parent; the layout's root layout_ attributes are not applied until something adds the view to
   * a container.
   */
  @NonNull
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the code calls
   * parent.addView directly and a null parent there throws NullPointerException.
   */
  @NonNull
  public static FragmentChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type while the tree stays detached, so this method decides when to attach.
    View root = inflater.inflate(R.layout.fragment_chat_room_list, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing view, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether it is detached or freshly attached; either way the lookups
    // run against the same tree.
    return bind(root);
  }

  /**
   * Accepts any view, for example one inflated elsewhere. It throws ClassCastException at
   * construction if that view is not a ConstraintLayout, and NullPointerException if any of the 27
   * ids finds nothing.
   */
  @NonNull
  public static FragmentChatRoomListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // Labeled block used as a single exit: every failed lookup breaks here, and falling out of the
    // block means failure, since success returns from inside it.
    missingId: {
      id = R.id.ad_cardView;
      // findChildViewById returns null when no view with this id is found; that null is the only
      // failure signal the checks below react to.
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        // Stops at the first gap, so later ids are never looked up; if both ad_cardView and
        // recyclerView are missing, only ad_cardView is reported.
        break missingId;
      }

      id = R.id.ad_frameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.ad_imageView;
      SimpleDraweeView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.ad_textView;
      AppCompatTextView adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      id = R.id.advertiser_textView;
      AppCompatTextView advertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertiserTextView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.body_textView;
      AppCompatTextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.close_ad_imageView;
      AppCompatImageView closeAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAdImageView == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.headline_textView;
      AppCompatTextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.instant_match_button;
      AppCompatButton instantMatchButton = ViewBindings.findChildViewById(rootView, id);
      if (instantMatchButton == null) {
        break missingId;
      }

      id = R.id.instant_match_button_constraintLayout;
      ConstraintLayout instantMatchButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (instantMatchButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.list_constraintLayout;
      ConstraintLayout listConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (listConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.native_ad_cardView;
      CardView nativeAdCardView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCardView == null) {
        break missingId;
      }

      id = R.id.native_ad_container_constraintLayout;
      ConstraintLayout nativeAdContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_imageView;
      AppCompatImageView nativeAdImageView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImageView == null) {
        break missingId;
      }

      id = R.id.native_ad_linearLayout;
      LinearLayoutCompat nativeAdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLinearLayout == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.notification_badge_view;
      View notificationBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      id = R.id.notification_imageView;
      AppCompatImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selledex_ad_constraintLayout;
      ConstraintLayout selledexAdConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (selledexAdConstraintLayout == null) {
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

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all 27 locals are non-null; the cast of rootView here is where a root
      // that is not a ConstraintLayout fails.
      return new FragmentChatRoomListBinding((ConstraintLayout) rootView, adCardView, adFrameLayout,
          adImageView, adTextView, advertiserTextView, bannerContainer, bodyTextView,
          closeAdImageView, contentLoadingProgressBar, headlineTextView, instantMatchButton,
          instantMatchButtonConstraintLayout, listConstraintLayout, loadingAnimationView,
          nativeAdCardView, nativeAdContainerConstraintLayout, nativeAdImageView,
          nativeAdLinearLayout, nativeAdView, notificationBadgeView, notificationImageView,
          recyclerView, selledexAdConstraintLayout, socketStatusFrameLayout, socketStatusTextView,
          toolbarConstraintLayout, toolbarTitleTextView);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry name for the
    // message; id always holds a value set by a lookup above, because every break follows an
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to catch a layout mismatch must catch
    // that type, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

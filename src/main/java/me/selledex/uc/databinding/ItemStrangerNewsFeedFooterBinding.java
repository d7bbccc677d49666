/*
 * Holds typed references to the views of the stranger news feed footer layout, so callers need no
 * repeated findViewById calls. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or from bind on a root that is already inflated. bind looks up fourteen
 * children in a fixed order and wraps the two included layouts in their own binding classes. It
 * then either builds the object or throws, naming the first missing ID. All fields are final, so a
 * built binding never changes which views it points to.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemStrangerNewsFeedFooterBinding implements ViewBinding {
  /**
   * The root that was inflated or passed in; getRoot returns it typed as FrameLayout, so callers
   * can add it to a container without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  /**
   * Holds the binding of an included layout rather than a view; bind builds it from the view found
   * under the emptyLayout ID, and the views inside that include are reached through it.
   */
  @NonNull
  public final LayoutNewsfeedListEmptyBinding emptyLayout;

  /**
   * Built the same way as emptyLayout, from the view found under the endLayout ID.
   */
  @NonNull
  public final LayoutNewsfeedListEndBinding endLayout;

  @NonNull
  public final SimpleDraweeView lockedImageView;

  @NonNull
  public final MaterialCardView lockedNewsFeedCardView;

  @NonNull
  public final ConstraintLayout lockedNewsFeedConstraintLayout;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View muskView;

  @NonNull
  public final MaterialButton unlockButton;

  @NonNull
  public final AppCompatImageView unlockCostIcImageView;

  @NonNull
  public final LinearLayoutCompat unlockCostLinearLayout;

  @NonNull
  public final AppCompatTextView unlockCostTextView;

  @NonNull
  public final AppCompatImageView unlockImageView;

  @NonNull
  public final AppCompatTextView unlockTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ItemStrangerNewsFeedFooterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat contentLinearLayout,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull LayoutNewsfeedListEmptyBinding emptyLayout,
      @NonNull LayoutNewsfeedListEndBinding endLayout, @NonNull SimpleDraweeView lockedImageView,
      @NonNull MaterialCardView lockedNewsFeedCardView,
      @NonNull ConstraintLayout lockedNewsFeedConstraintLayout, @NonNull View muskView,
      @NonNull MaterialButton unlockButton, @NonNull AppCompatImageView unlockCostIcImageView,
      @NonNull LinearLayoutCompat unlockCostLinearLayout,
      @NonNull AppCompatTextView unlockCostTextView, @NonNull AppCompatImageView unlockImageView,
      @NonNull AppCompatTextView unlockTitleTextView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.emptyLayout = emptyLayout;
    this.endLayout = endLayout;
    this.lockedImageView = lockedImageView;
    this.lockedNewsFeedCardView = lockedNewsFeedCardView;
    this.lockedNewsFeedConstraintLayout = lockedNewsFeedConstraintLayout;
    this.muskView = muskView;
    this.unlockButton = unlockButton;
    this.unlockCostIcImageView = unlockCostIcImageView;
    this.unlockCostLinearLayout = unlockCostLinearLayout;
    this.unlockCostTextView = unlockCostTextView;
    this.unlockImageView = unlockImageView;
    this.unlockTitleTextView = unlockTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not turned into LayoutParams; use
   * the three-argument form when the root goes into a known container.
   */
  @NonNull
  public static ItemStrangerNewsFeedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStrangerNewsFeedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attaching, so the parent still supplies LayoutParams but
    // attaching is left to the addView below. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_stranger_news_feed_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the inflater was told not to attach, it returned the inflated root itself rather
    // than the parent, which is what bind must receive.
    return bind(root);
  }

  @NonNull
  public static ItemStrangerNewsFeedFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a complete set
    // of views reaches the constructor call at its end. Lookups run in field order, so if both
    // locked_imageView and unlock_button are absent, the message names locked_imageView.
    missingId: {
      id = R.id.content_linearLayout;
      // findChildViewById searches the root's descendants but never the root itself; if the root
      // is not a ViewGroup, it returns null and this first lookup fails.
      LinearLayoutCompat contentLinearLayout = ViewBindings.findChildViewById(rootView, R.id.content_linearLayout);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.contentLoadingProgressBar);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, R.id.emptyLayout);
      if (emptyLayout == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding class, so the views inside
      // the include are resolved there rather than here.
      LayoutNewsfeedListEmptyBinding binding_emptyLayout = LayoutNewsfeedListEmptyBinding.bind(emptyLayout);

      id = R.id.endLayout;
      View endLayout = ViewBindings.findChildViewById(rootView, R.id.endLayout);
      if (endLayout == null) {
        break missingId;
      }
      LayoutNewsfeedListEndBinding binding_endLayout = LayoutNewsfeedListEndBinding.bind(endLayout);

      id = R.id.locked_imageView;
      SimpleDraweeView lockedImageView = ViewBindings.findChildViewById(rootView, R.id.locked_imageView);
      if (lockedImageView == null) {
        break missingId;
      }

      id = R.id.locked_news_feed_cardView;
      MaterialCardView lockedNewsFeedCardView = ViewBindings.findChildViewById(rootView, R.id.locked_news_feed_cardView);
      if (lockedNewsFeedCardView == null) {
        break missingId;
      }

      id = R.id.locked_news_feed_constraintLayout;
      ConstraintLayout lockedNewsFeedConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.locked_news_feed_constraintLayout);
      if (lockedNewsFeedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.muskView;
      View muskView = ViewBindings.findChildViewById(rootView, R.id.muskView);
      if (muskView == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, R.id.unlock_button);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.unlock_cost_ic_imageView;
      AppCompatImageView unlockCostIcImageView = ViewBindings.findChildViewById(rootView, R.id.unlock_cost_ic_imageView);
      if (unlockCostIcImageView == null) {
        break missingId;
      }

      id = R.id.unlock_cost_linearLayout;
      LinearLayoutCompat unlockCostLinearLayout = ViewBindings.findChildViewById(rootView, R.id.unlock_cost_linearLayout);
      if (unlockCostLinearLayout == null) {
        break missingId;
      }

      id = R.id.unlock_cost_textView;
      AppCompatTextView unlockCostTextView = ViewBindings.findChildViewById(rootView, R.id.unlock_cost_textView);
      if (unlockCostTextView == null) {
        break missingId;
      }

      id = R.id.unlock_imageView;
      AppCompatImageView unlockImageView = ViewBindings.findChildViewById(rootView, R.id.unlock_imageView);
      if (unlockImageView == null) {
        break missingId;
      }

      id = R.id.unlock_title_textView;
      AppCompatTextView unlockTitleTextView = ViewBindings.findChildViewById(rootView, R.id.unlock_title_textView);
      if (unlockTitleTextView == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a root that is not a FrameLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemStrangerNewsFeedFooterBinding((FrameLayout) rootView, contentLinearLayout,
          contentLoadingProgressBar, binding_emptyLayout, binding_endLayout, lockedImageView,
          lockedNewsFeedCardView, lockedNewsFeedConstraintLayout, muskView, unlockButton,
          unlockCostIcImageView, unlockCostLinearLayout, unlockCostTextView, unlockImageView,
          unlockTitleTextView);
    }
    // Reached only through a break, when id still holds the ID set just before the failed lookup.
    // getResourceName turns that ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException even though nothing was dereferenced, so
    // callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

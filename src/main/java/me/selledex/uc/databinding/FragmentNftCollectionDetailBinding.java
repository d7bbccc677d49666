/*
 * Turns the fragment_nft_collection_detail layout into an object holding its root ConstraintLayout
 * and thirteen typed child views. Both inflate overloads end in bind, which is the only path to
 * the private constructor, so every instance has passed the full set of lookups. bind looks the
 * views up one at a time in a fixed order and stops at the first failure, throwing with that
 * view's resource name. Once built, the object holds only final references and does no further
 * lookups, so callers can read the fields as often as they like.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class FragmentNftCollectionDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final LinearLayoutCompat detailLinearLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final MaterialCardView nftCardView;

  @NonNull
  public final MaterialButton notSupportedButton;

  @NonNull
  public final ConstraintLayout notSupportedConstraintLayout;

  @NonNull
  public final AppCompatImageView notSupportedImageView;

  /**
   * This ScrollView is found under the root by id; the root itself is the ConstraintLayout, not
   * this view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewContainerConstraintLayout;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * are stored as given, in the same order as the fields.
   */
  private FragmentNftCollectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerCardView, @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView descTextView, @NonNull LinearLayoutCompat detailLinearLayout,
      @NonNull SimpleDraweeView imageView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatTextView nameTextView, @NonNull MaterialCardView nftCardView,
      @NonNull MaterialButton notSupportedButton,
      @NonNull ConstraintLayout notSupportedConstraintLayout,
      @NonNull AppCompatImageView notSupportedImageView, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout scrollViewContainerConstraintLayout) {
    this.rootView = rootView;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descTextView = descTextView;
    this.detailLinearLayout = detailLinearLayout;
    this.imageView = imageView;
    this.lottieAnimationView = lottieAnimationView;
    this.nameTextView = nameTextView;
    this.nftCardView = nftCardView;
    this.notSupportedButton = notSupportedButton;
    this.notSupportedConstraintLayout = notSupportedConstraintLayout;
    this.notSupportedImageView = notSupportedImageView;
    this.scrollView = scrollView;
    this.scrollViewContainerConstraintLayout = scrollViewContainerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no container to resolve
   * against and the view is attached nowhere.
   */
  @NonNull
  public static FragmentNftCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // parameters while still returning the layout's own top view; with true it would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_nft_collection_detail, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent; with null,
    // parent.addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirteen ids; the view itself must be a
   * ConstraintLayout, since it is cast to that type once all lookups succeed.
   */
  @NonNull
  public static FragmentNftCollectionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return at the end of this block, so control reaches the code below
    // it only when a lookup has returned null, with id still naming that view.
    missingId: {
      id = R.id.container_cardView;
      // The result is assigned to a CardView variable, so a view that has this id but another
      // class fails here with ClassCastException rather than with the missing-view message.
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.detail_linearLayout;
      LinearLayoutCompat detailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLinearLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.name_textView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nft_cardView;
      MaterialCardView nftCardView = ViewBindings.findChildViewById(rootView, id);
      if (nftCardView == null) {
        break missingId;
      }

      id = R.id.not_supported_button;
      MaterialButton notSupportedButton = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedButton == null) {
        break missingId;
      }

      id = R.id.not_supported_constraintLayout;
      ConstraintLayout notSupportedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.not_supported_imageView;
      AppCompatImageView notSupportedImageView = ViewBindings.findChildViewById(rootView, id);
      if (notSupportedImageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollView_container_constraintLayout;
      ConstraintLayout scrollViewContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainerConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast of rootView to
      // ConstraintLayout is the last check and throws ClassCastException for any other root type.
      return new FragmentNftCollectionDetailBinding((ConstraintLayout) rootView, containerCardView,
          containerConstraintLayout, descTextView, detailLinearLayout, imageView,
          lottieAnimationView, nameTextView, nftCardView, notSupportedButton,
          notSupportedConstraintLayout, notSupportedImageView, scrollView,
          scrollViewContainerConstraintLayout);
    }
    // Turns the failing id into its full resource name, in the form package:type/entry, so a
    // missing container_cardView yields a name ending in id/container_cardView.
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the lookups above decides which view is reported when several are missing: only
    // the first one in that order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

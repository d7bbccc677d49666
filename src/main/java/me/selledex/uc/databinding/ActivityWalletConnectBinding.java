/*
 * Holds typed references to the views of the activity_wallet_connect layout so callers can reach
 * them without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up forty-two required views by id below that root, and only when all are found
 * does it hand them to the private constructor. The first absent id ends the lookup with a
 * NullPointerException that names it, so a partly filled binding is never returned. Every
 * reference is final and fixed at construction, and getRoot returns the LinearLayoutCompat root
 * that holds the others.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbr.gradienttextview.GradientTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

/**
 * One instance maps one inflated copy of the layout; the fields point into that view tree and stay
 * valid only as long as the caller keeps that tree.
 */
public final class ActivityWalletConnectBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayoutCompat because bind casts the passed root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound from R.id.address_section_constraintLayout, the first id bind checks, so when it is
   * absent no other lookup runs and this id is the one reported.
   */
  @NonNull
  public final ConstraintLayout addressSectionConstraintLayout;

  @NonNull
  public final AppCompatTextView addressTextView;

  /**
   * The banner fields are bound from the five banner_ ids; each found view must match the declared
   * class or the assignment in bind throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout bannerConstraintLayout;

  @NonNull
  public final AppCompatTextView bannerDescTextView;

  @NonNull
  public final AppCompatImageView bannerImageView;

  @NonNull
  public final ConstraintLayout bannerTextConstraintLayout;

  /**
   * The view under banner_title_textView must be a GradientTextView or a subclass; a plain text
   * view there would pass the null check and then fail the cast.
   */
  @NonNull
  public final GradientTextView bannerTitleTextView;

  /**
   * The checkMetamask and connectMetamask groups each bind a MaterialButton, a MaterialCardView
   * and a ConstraintLayout from ids that share the same prefix.
   */
  @NonNull
  public final MaterialButton checkMetamaskButton;

  @NonNull
  public final MaterialCardView checkMetamaskCardView;

  @NonNull
  public final ConstraintLayout checkMetamaskConstraintLayout;

  @NonNull
  public final MaterialButton connectMetamaskButton;

  @NonNull
  public final MaterialCardView connectMetamaskCardView;

  @NonNull
  public final ConstraintLayout connectMetamaskConstraintLayout;

  /**
   * Typed as LinearLayoutCompat like the root, but bound by id below the root, so it is a separate
   * view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final ConstraintLayout descConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialButton disconnectButton;

  /**
   * Declared as AppCompatButton rather than MaterialButton, so the view under discord_button may
   * be any AppCompatButton, a MaterialButton included; igButton and twitterButton follow the same
   * rule.
   */
  @NonNull
  public final AppCompatButton discordButton;

  /**
   * Typed as plain View, so any view class under divider_1_view or divider_2_view satisfies bind.
   */
  @NonNull
  public final View divider1View;

  @NonNull
  public final View divider2View;

  @NonNull
  public final AppCompatTextView footerTextView;

  @NonNull
  public final AppCompatButton igButton;

  @NonNull
  public final LinearLayoutCompat joinsLinearLayout;

  @NonNull
  public final MaterialButton mintButton;

  @NonNull
  public final MaterialCardView mintCardView;

  @NonNull
  public final ConstraintLayout mintConstraintLayout;

  /**
   * Bound from R.id.scrollView; the lookup searches only below the root, so this ScrollView must
   * sit inside the root LinearLayoutCompat and cannot be the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The step1, step2 and step3 groups each bind four views of the same classes: a checked image, a
   * description text, a title card and a title text, read from ids with the matching step_N
   * prefix.
   */
  @NonNull
  public final AppCompatImageView step1CheckedImageView;

  @NonNull
  public final AppCompatTextView step1DescTextView;

  @NonNull
  public final MaterialCardView step1TitleCardView;

  @NonNull
  public final AppCompatTextView step1TitleTextView;

  @NonNull
  public final AppCompatImageView step2CheckedImageView;

  @NonNull
  public final AppCompatTextView step2DescTextView;

  @NonNull
  public final MaterialCardView step2TitleCardView;

  @NonNull
  public final AppCompatTextView step2TitleTextView;

  @NonNull
  public final AppCompatImageView step3CheckedImageView;

  @NonNull
  public final AppCompatTextView step3DescTextView;

  @NonNull
  public final MaterialCardView step3TitleCardView;

  @NonNull
  public final AppCompatTextView step3TitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Bound from R.id.toolbar, an id name the other bindings also use; each binding resolves it only
   * inside the root it was given.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Checked last in bind, so it is reported as missing only after all forty-one earlier lookups
   * succeeded.
   */
  @NonNull
  public final AppCompatButton twitterButton;

  /**
   * Private, so every instance comes through bind, which has already rejected null for each
   * argument; the constructor only stores the references.
   */
  private ActivityWalletConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout addressSectionConstraintLayout,
      @NonNull AppCompatTextView addressTextView,
      @NonNull ConstraintLayout bannerConstraintLayout,
      @NonNull AppCompatTextView bannerDescTextView, @NonNull AppCompatImageView bannerImageView,
      @NonNull ConstraintLayout bannerTextConstraintLayout,
      @NonNull GradientTextView bannerTitleTextView, @NonNull MaterialButton checkMetamaskButton,
      @NonNull MaterialCardView checkMetamaskCardView,
      @NonNull ConstraintLayout checkMetamaskConstraintLayout,
      @NonNull MaterialButton connectMetamaskButton,
      @NonNull MaterialCardView connectMetamaskCardView,
      @NonNull ConstraintLayout connectMetamaskConstraintLayout,
      @NonNull LinearLayoutCompat containerLinearLayout,
      @NonNull ConstraintLayout descConstraintLayout, @NonNull AppCompatTextView descTextView,
      @NonNull MaterialButton disconnectButton, @NonNull AppCompatButton discordButton,
      @NonNull View divider1View, @NonNull View divider2View,
      @NonNull AppCompatTextView footerTextView, @NonNull AppCompatButton igButton,
      @NonNull LinearLayoutCompat joinsLinearLayout, @NonNull MaterialButton mintButton,
      @NonNull MaterialCardView mintCardView, @NonNull ConstraintLayout mintConstraintLayout,
      @NonNull ScrollView scrollView, @NonNull AppCompatImageView step1CheckedImageView,
      @NonNull AppCompatTextView step1DescTextView, @NonNull MaterialCardView step1TitleCardView,
      @NonNull AppCompatTextView step1TitleTextView,
      @NonNull AppCompatImageView step2CheckedImageView,
      @NonNull AppCompatTextView step2DescTextView, @NonNull MaterialCardView step2TitleCardView,
      @NonNull AppCompatTextView step2TitleTextView,
      @NonNull AppCompatImageView step3CheckedImageView,
      @NonNull AppCompatTextView step3DescTextView, @NonNull MaterialCardView step3TitleCardView,
      @NonNull AppCompatTextView step3TitleTextView, @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull AppCompatButton twitterButton) {
    this.rootView = rootView;
    this.addressSectionConstraintLayout = addressSectionConstraintLayout;
    this.addressTextView = addressTextView;
    this.bannerConstraintLayout = bannerConstraintLayout;
    this.bannerDescTextView = bannerDescTextView;
    this.bannerImageView = bannerImageView;
    this.bannerTextConstraintLayout = bannerTextConstraintLayout;
    this.bannerTitleTextView = bannerTitleTextView;
    this.checkMetamaskButton = checkMetamaskButton;
    this.checkMetamaskCardView = checkMetamaskCardView;
    this.checkMetamaskConstraintLayout = checkMetamaskConstraintLayout;
    this.connectMetamaskButton = connectMetamaskButton;
    this.connectMetamaskCardView = connectMetamaskCardView;
    this.connectMetamaskConstraintLayout = connectMetamaskConstraintLayout;
    this.containerLinearLayout = containerLinearLayout;
    this.descConstraintLayout = descConstraintLayout;
    this.descTextView = descTextView;
    this.disconnectButton = disconnectButton;
    this.discordButton = discordButton;
    this.divider1View = divider1View;
    this.divider2View = divider2View;
    this.footerTextView = footerTextView;
    this.igButton = igButton;
    this.joinsLinearLayout = joinsLinearLayout;
    this.mintButton = mintButton;
    this.mintCardView = mintCardView;
    this.mintConstraintLayout = mintConstraintLayout;
    this.scrollView = scrollView;
    this.step1CheckedImageView = step1CheckedImageView;
    this.step1DescTextView = step1DescTextView;
    this.step1TitleCardView = step1TitleCardView;
    this.step1TitleTextView = step1TitleTextView;
    this.step2CheckedImageView = step2CheckedImageView;
    this.step2DescTextView = step2DescTextView;
    this.step2TitleCardView = step2TitleCardView;
    this.step2TitleTextView = step2TitleTextView;
    this.step3CheckedImageView = step3CheckedImageView;
    this.step3DescTextView = step3DescTextView;
    this.step3TitleCardView = step3TitleCardView;
    this.step3TitleTextView = step3TitleTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.twitterButton = twitterButton;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayoutCompat, so callers can use that
   * class's methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes are not applied until the view is added to a container.
   */
  @NonNull
  public static ActivityWalletConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityWalletConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout root itself and not
    // parent; parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_wallet_connect, parent, false);
    if (attachToParent) {
      // Adds the root manually after inflation, so the same view is both attached to parent and
      // passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, not only one from inflate; it throws rather than
   * returning null when a required view is absent.
   */
  @NonNull
  public static ActivityWalletConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that came back
    // null. For example, if banner_imageView is missing, the four lookups before it succeed, id
    // becomes R.id.banner_imageView, that lookup returns null, and control jumps to the message
    // built after the block.
    missingId: {
      id = R.id.address_section_constraintLayout;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself,
      // and returns null when rootView is not a ViewGroup; its generic result is cast to the
      // declared class on assignment.
      ConstraintLayout addressSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.address_textView;
      AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.banner_constraintLayout;
      ConstraintLayout bannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.banner_desc_textView;
      AppCompatTextView bannerDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescTextView == null) {
        break missingId;
      }

      id = R.id.banner_imageView;
      AppCompatImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.banner_text_constraintLayout;
      ConstraintLayout bannerTextConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextConstraintLayout == null) {
        break missingId;
      }

      id = R.id.banner_title_textView;
      GradientTextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.check_metamask_button;
      MaterialButton checkMetamaskButton = ViewBindings.findChildViewById(rootView, id);
      if (checkMetamaskButton == null) {
        break missingId;
      }

      id = R.id.check_metamask_cardView;
      MaterialCardView checkMetamaskCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkMetamaskCardView == null) {
        break missingId;
      }

      id = R.id.check_metamask_constraintLayout;
      ConstraintLayout checkMetamaskConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkMetamaskConstraintLayout == null) {
        break missingId;
      }

      id = R.id.connect_metamask_button;
      MaterialButton connectMetamaskButton = ViewBindings.findChildViewById(rootView, id);
      if (connectMetamaskButton == null) {
        break missingId;
      }

      id = R.id.connect_metamask_cardView;
      MaterialCardView connectMetamaskCardView = ViewBindings.findChildViewById(rootView, id);
      if (connectMetamaskCardView == null) {
        break missingId;
      }

      id = R.id.connect_metamask_constraintLayout;
      ConstraintLayout connectMetamaskConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectMetamaskConstraintLayout == null) {
        break missingId;
      }

      // Same lookup and null check as the others; the order of the checks decides which id is
      // reported when several views are missing at once, because only the first failure is seen.
      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.desc_constraintLayout;
      ConstraintLayout descConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (descConstraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      MaterialButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.discord_button;
      AppCompatButton discordButton = ViewBindings.findChildViewById(rootView, id);
      if (discordButton == null) {
        break missingId;
      }

      id = R.id.divider_1_view;
      View divider1View = ViewBindings.findChildViewById(rootView, id);
      if (divider1View == null) {
        break missingId;
      }

      id = R.id.divider_2_view;
      View divider2View = ViewBindings.findChildViewById(rootView, id);
      if (divider2View == null) {
        break missingId;
      }

      id = R.id.footer_textView;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.ig_button;
      AppCompatButton igButton = ViewBindings.findChildViewById(rootView, id);
      if (igButton == null) {
        break missingId;
      }

      id = R.id.joins_linearLayout;
      LinearLayoutCompat joinsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinsLinearLayout == null) {
        break missingId;
      }

      id = R.id.mint_button;
      MaterialButton mintButton = ViewBindings.findChildViewById(rootView, id);
      if (mintButton == null) {
        break missingId;
      }

      id = R.id.mint_cardView;
      MaterialCardView mintCardView = ViewBindings.findChildViewById(rootView, id);
      if (mintCardView == null) {
        break missingId;
      }

      id = R.id.mint_constraintLayout;
      ConstraintLayout mintConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mintConstraintLayout == null) {
        break missingId;
      }

      // A layout whose scroll view has a different id, or none, stops here even though every
      // earlier view was found.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The step groups are checked in step order, step 1 first, and within each step the checked
      // image, description, title card and title text are checked in that order.
      id = R.id.step_1_checked_imageView;
      AppCompatImageView step1CheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (step1CheckedImageView == null) {
        break missingId;
      }

      id = R.id.step_1_desc_textView;
      AppCompatTextView step1DescTextView = ViewBindings.findChildViewById(rootView, id);
      if (step1DescTextView == null) {
        break missingId;
      }

      id = R.id.step_1_title_cardView;
      MaterialCardView step1TitleCardView = ViewBindings.findChildViewById(rootView, id);
      if (step1TitleCardView == null) {
        break missingId;
      }

      id = R.id.step_1_title_textView;
      AppCompatTextView step1TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (step1TitleTextView == null) {
        break missingId;
      }

      id = R.id.step_2_checked_imageView;
      AppCompatImageView step2CheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (step2CheckedImageView == null) {
        break missingId;
      }

      id = R.id.step_2_desc_textView;
      AppCompatTextView step2DescTextView = ViewBindings.findChildViewById(rootView, id);
      if (step2DescTextView == null) {
        break missingId;
      }

      id = R.id.step_2_title_cardView;
      MaterialCardView step2TitleCardView = ViewBindings.findChildViewById(rootView, id);
      if (step2TitleCardView == null) {
        break missingId;
      }

      id = R.id.step_2_title_textView;
      AppCompatTextView step2TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TitleTextView == null) {
        break missingId;
      }

      id = R.id.step_3_checked_imageView;
      AppCompatImageView step3CheckedImageView = ViewBindings.findChildViewById(rootView, id);
      if (step3CheckedImageView == null) {
        break missingId;
      }

      id = R.id.step_3_desc_textView;
      AppCompatTextView step3DescTextView = ViewBindings.findChildViewById(rootView, id);
      if (step3DescTextView == null) {
        break missingId;
      }

      id = R.id.step_3_title_cardView;
      MaterialCardView step3TitleCardView = ViewBindings.findChildViewById(rootView, id);
      if (step3TitleCardView == null) {
        break missingId;
      }

      id = R.id.step_3_title_textView;
      AppCompatTextView step3TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (step3TitleTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitter_button;
      AppCompatButton twitterButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterButton == null) {
        break missingId;
      }

      // Reached only when all forty-two lookups found a view; the cast throws a ClassCastException
      // if rootView is not a LinearLayoutCompat, so bind must receive the layout's root and not
      // one of its children.
      return new ActivityWalletConnectBinding((LinearLayoutCompat) rootView,
          addressSectionConstraintLayout, addressTextView, bannerConstraintLayout,
          bannerDescTextView, bannerImageView, bannerTextConstraintLayout, bannerTitleTextView,
          checkMetamaskButton, checkMetamaskCardView, checkMetamaskConstraintLayout,
          connectMetamaskButton, connectMetamaskCardView, connectMetamaskConstraintLayout,
          containerLinearLayout, descConstraintLayout, descTextView, disconnectButton, discordButton,
          divider1View, divider2View, footerTextView, igButton, joinsLinearLayout, mintButton,
          mintCardView, mintConstraintLayout, scrollView, step1CheckedImageView, step1DescTextView,
          step1TitleCardView, step1TitleTextView, step2CheckedImageView, step2DescTextView,
          step2TitleCardView, step2TitleTextView, step3CheckedImageView, step3DescTextView,
          step3TitleCardView, step3TitleTextView, titleTextView, toolbar, twitterButton);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // names the view; getResourceName throws Resources.NotFoundException if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a mismatch between this binding and the view tree it was given; the
    // error is thrown, not returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

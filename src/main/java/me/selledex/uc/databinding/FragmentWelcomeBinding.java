/*
 * Binds the fragment_welcome layout: inflate builds the tree from that layout and hands its root
 * to bind, which finds every listed ID in a fixed order and fills the public fields. The fields
 * give callers typed access to the login options, terms row, separators, guidelines, progress bar,
 * the custom wheel view and a TextureView. Any ID bind checks that is absent stops binding with a
 * NullPointerException naming it. A view whose type differs from its cast stops it with a
 * ClassCastException.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;
import me.selledex.uc.module.welcome.FerrisWheelView;

/**
 * Fields are final and set once by the constructor. Each one points into the tree under rootView,
 * so their lifetime follows that tree.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayoutCompat contentLinearLayout;

  public final ContentLoadingProgressBar contentLoadingProgressBar;

  public final LinearLayoutCompat disclaimerLinearLayout;

  public final AppCompatImageView farcasterLoginButton;

  /**
   * Typed as the app's own view class, so bind fails with ClassCastException if the layout
   * declares a different class under this ID.
   */
  public final FerrisWheelView ferrisWheelView;

  public final FrameLayout googleLoginButton;

  /**
   * Guidelines are ordinary children of the ConstraintLayout tree, so bind finds them by ID like
   * any other view.
   */
  public final Guideline guidelineAnimTop;

  public final Guideline guidelineContentTop;

  public final Guideline guidelineLoginTop;

  public final LinearLayoutCompat loginOptionsLinearLayout;

  public final AppCompatImageView phoneLoginButton;

  public final View separatorLeftView;

  public final LinearLayoutCompat separatorLinearLayout;

  public final View separatorRightView;

  public final AppCompatImageView termsCheckBox;

  public final AppCompatTextView termsTextView;

  /**
   * Exposed as a TextureView so callers can use its SurfaceTexture to draw a content stream into
   * this view.
   */
  public final TextureView videoTextureView;

  public final AppCompatImageView worldLoginButton;

  /**
   * Stores arguments with no checks, so a null passed here stays null. Going through bind means
   * each argument has already been found and is non-null.
   */
  public FragmentWelcomeBinding(ConstraintLayout rootView,
      LinearLayoutCompat contentLinearLayout,
      ContentLoadingProgressBar contentLoadingProgressBar,
      LinearLayoutCompat disclaimerLinearLayout,
      AppCompatImageView farcasterLoginButton, FerrisWheelView ferrisWheelView,
      FrameLayout googleLoginButton, Guideline guidelineAnimTop,
      Guideline guidelineContentTop, Guideline guidelineLoginTop,
      LinearLayoutCompat loginOptionsLinearLayout,
      AppCompatImageView phoneLoginButton, View separatorLeftView,
      LinearLayoutCompat separatorLinearLayout, View separatorRightView,
      AppCompatImageView termsCheckBox, AppCompatTextView termsTextView,
      TextureView videoTextureView, AppCompatImageView worldLoginButton) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.disclaimerLinearLayout = disclaimerLinearLayout;
    this.farcasterLoginButton = farcasterLoginButton;
    this.ferrisWheelView = ferrisWheelView;
    this.googleLoginButton = googleLoginButton;
    this.guidelineAnimTop = guidelineAnimTop;
    this.guidelineContentTop = guidelineContentTop;
    this.guidelineLoginTop = guidelineLoginTop;
    this.loginOptionsLinearLayout = loginOptionsLinearLayout;
    this.phoneLoginButton = phoneLoginButton;
    this.separatorLeftView = separatorLeftView;
    this.separatorLinearLayout = separatorLinearLayout;
    this.separatorRightView = separatorRightView;
    this.termsCheckBox = termsCheckBox;
    this.termsTextView = termsTextView;
    this.videoTextureView = videoTextureView;
    this.worldLoginButton = worldLoginButton;
  }

  @Override
  public final View getRoot() {
    // Returns the root given to the constructor, the view callers place into their hierarchy.
    return rootView;
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here so the returned root is the layout's own view. Attaching is
    // then done by addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWelcomeBinding bind(View rootView) {
    // Holds the ID of the lookup in progress. When a break leaves the labeled block below, this is
    // the ID that was not found.
    int id;
    // Lookups run in the order written, and the first null leaves the block. So if
    // content_linearLayout and world_login_button are both missing, only content_linearLayout is
    // reported.
    missingId: {
      id = R.id.background_imageView;
      // A view found under this ID but of a different class throws ClassCastException at the cast,
      // not the NullPointerException below.
      AppCompatImageView backgroundImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      LinearLayoutCompat contentLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.content_loading_progressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.disclaimer_linearLayout;
      LinearLayoutCompat disclaimerLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerLinearLayout == null) {
        break missingId;
      }

      id = R.id.farcaster_login_button;
      AppCompatImageView farcasterLoginButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (farcasterLoginButton == null) {
        break missingId;
      }

      id = R.id.ferris_wheel_view;
      FerrisWheelView ferrisWheelView = (FerrisWheelView) ViewBindings.findChildViewById(rootView, id);
      if (ferrisWheelView == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      FrameLayout googleLoginButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_icon_imageView;
      AppCompatImageView googleLoginIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (googleLoginIconImageView == null) {
        break missingId;
      }

      id = R.id.google_login_title_textView;
      AppCompatTextView googleLoginTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (googleLoginTitleTextView == null) {
        break missingId;
      }

      id = R.id.guideline_anim_top;
      Guideline guidelineAnimTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineAnimTop == null) {
        break missingId;
      }

      id = R.id.guideline_bg_bottom;
      Guideline guidelineBgBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBgBottom == null) {
        break missingId;
      }

      id = R.id.guideline_content_top;
      Guideline guidelineContentTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineContentTop == null) {
        break missingId;
      }

      id = R.id.guideline_login_top;
      Guideline guidelineLoginTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLoginTop == null) {
        break missingId;
      }

      id = R.id.login_options_linearLayout;
      LinearLayoutCompat loginOptionsLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (loginOptionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.or_textView;
      AppCompatTextView orTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.phone_login_button;
      AppCompatImageView phoneLoginButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginButton == null) {
        break missingId;
      }

      id = R.id.separator_left_view;
      // Kept as a plain View with no cast, so any view class under this ID passes.
      View separatorLeftView = ViewBindings.findChildViewById(rootView, id);
      if (separatorLeftView == null) {
        break missingId;
      }

      id = R.id.separator_linearLayout;
      LinearLayoutCompat separatorLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (separatorLinearLayout == null) {
        break missingId;
      }

      id = R.id.separator_right_view;
      View separatorRightView = ViewBindings.findChildViewById(rootView, id);
      if (separatorRightView == null) {
        break missingId;
      }

      id = R.id.terms_checkBox;
      AppCompatImageView termsCheckBox = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_textView;
      AppCompatTextView termsTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.video_textureView;
      // TextureView is a framework class, so any subclass declared in the layout also passes this
      // cast.
      TextureView videoTextureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (videoTextureView == null) {
        break missingId;
      }

      id = R.id.world_login_button;
      AppCompatImageView worldLoginButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (worldLoginButton == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when all child IDs are present.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, contentLinearLayout,
          contentLoadingProgressBar, disclaimerLinearLayout, farcasterLoginButton, ferrisWheelView,
          googleLoginButton, guidelineAnimTop, guidelineContentTop, guidelineLoginTop,
          loginOptionsLinearLayout, phoneLoginButton, separatorLeftView, separatorLinearLayout,
          separatorRightView, termsCheckBox, termsTextView, videoTextureView, worldLoginButton);
    }
    // Example: if terms_textView is missing, id still holds R.id.terms_textView, so
    // getResourceName yields a package:id/terms_textView form that ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

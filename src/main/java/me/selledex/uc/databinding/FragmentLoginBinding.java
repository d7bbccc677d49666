/*
 * Wraps the inflated fragment_login layout and hands out typed references to fifteen of its views,
 * so fragment code never calls findViewById itself. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required id once, in a fixed order, and then
 * either builds the binding or throws, naming the first id it could not find. Every reference is
 * resolved before the constructor runs, so a returned instance has no null fields. Instances hold
 * no other state, and getRoot returns the layout's outermost ConstraintLayout for the fragment to
 * show.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final MaterialButton googleLoginButton;

  @NonNull
  public final AppCompatImageView iconsImageView;

  @NonNull
  public final ConstraintLayout logoConstraintLayout;

  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final AppCompatTextView logoTextView;

  @NonNull
  public final View muskView;

  @NonNull
  public final ConstraintLayout phoneConstraintLayout;

  @NonNull
  public final AppCompatImageView phoneImageView;

  @NonNull
  public final MaterialButton phoneLoginButton;

  @NonNull
  public final AppCompatTextView problemTextView;

  @NonNull
  public final AppCompatTextView termsTextView;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it; the constructor itself only stores references.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonsLinearLayout,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar,
      @NonNull MaterialButton googleLoginButton, @NonNull AppCompatImageView iconsImageView,
      @NonNull ConstraintLayout logoConstraintLayout, @NonNull AppCompatImageView logoImageView,
      @NonNull AppCompatTextView logoTextView, @NonNull View muskView,
      @NonNull ConstraintLayout phoneConstraintLayout, @NonNull AppCompatImageView phoneImageView,
      @NonNull MaterialButton phoneLoginButton, @NonNull AppCompatTextView problemTextView,
      @NonNull AppCompatTextView termsTextView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.googleLoginButton = googleLoginButton;
    this.iconsImageView = iconsImageView;
    this.logoConstraintLayout = logoConstraintLayout;
    this.logoImageView = logoImageView;
    this.logoTextView = logoTextView;
    this.muskView = muskView;
    this.phoneConstraintLayout = phoneConstraintLayout;
    this.phoneImageView = phoneImageView;
    this.phoneLoginButton = phoneLoginButton;
    this.problemTextView = problemTextView;
    this.termsTextView = termsTextView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent's type, while still returning the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation, so the view handed to bind is always the layout root
      // whatever attachToParent says.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of an already-inflated tree; it works on a tree inflated
   * elsewhere too, as long as its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported; for example, if
      // both contentLoadingProgressBar and videoView were absent, the error would name only the
      // progress bar's id.
      id = R.id.buttons_linearLayout;
      LinearLayoutCompat buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.icons_imageView;
      AppCompatImageView iconsImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconsImageView == null) {
        break missingId;
      }

      id = R.id.logo_constraintLayout;
      ConstraintLayout logoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.logo_imageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logo_textView;
      AppCompatTextView logoTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoTextView == null) {
        break missingId;
      }

      id = R.id.muskView;
      View muskView = ViewBindings.findChildViewById(rootView, id);
      if (muskView == null) {
        break missingId;
      }

      id = R.id.phone_constraintLayout;
      ConstraintLayout phoneConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phone_imageView;
      AppCompatImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = R.id.phone_login_button;
      MaterialButton phoneLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginButton == null) {
        break missingId;
      }

      id = R.id.problem_textView;
      AppCompatTextView problemTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemTextView == null) {
        break missingId;
      }

      id = R.id.terms_textView;
      AppCompatTextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout, even when every child was found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonsLinearLayout,
          contentLoadingProgressBar, googleLoginButton, iconsImageView, logoConstraintLayout,
          logoImageView, logoTextView, muskView, phoneConstraintLayout, phoneImageView,
          phoneLoginButton, problemTextView, termsTextView, videoView);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view rather than giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the failure surfaces as a NullPointerException carrying
    // the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the user profile layout, exposing its animation view, flag image, title text, toolbar and
 * a frame layout as typed fields. It also exposes a nested DialogSetupAuthmeBinding built from a
 * child view. Inflation and direct binding both go through bind, which checks eight children by id
 * in order and throws with the first missing id. main_container, toolbar_constraintLayout and the
 * dialog child's own view must be present but are not stored, and only the nested binding for the
 * dialog child is kept. On success it returns an instance whose fields reference the found views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.selledex.uc.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Nested binding for the view found under dialog_setup_authme_layout; its own lookups happen
   * inside DialogSetupAuthmeBinding.bind.
   */
  @NonNull
  public final DialogSetupAuthmeBinding setupAuthmeBinding;

  @NonNull
  public final AppCompatImageView flagImageView;

  @NonNull
  public final FrameLayout setupAuthmeFrameLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the arguments directly. bind is the path that checks each one was found before calling
   * this.
   */
  public ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull DialogSetupAuthmeBinding setupAuthmeBinding,
      @NonNull AppCompatImageView flagImageView,
      @NonNull FrameLayout setupAuthmeFrameLayout,
      @NonNull AppCompatTextView titleTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.setupAuthmeBinding = setupAuthmeBinding;
    this.flagImageView = flagImageView;
    this.setupAuthmeFrameLayout = setupAuthmeFrameLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached anywhere; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the following step attaches the root
    // once. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Looked up as a plain View rather than a typed widget, because it is handed to the nested
      // binding instead of being stored.
      id = R.id.dialog_setup_authme_layout;
      View dialogSetupAuthmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogSetupAuthmeLayout == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a non-null
      // view.
      DialogSetupAuthmeBinding setupAuthmeBinding = DialogSetupAuthmeBinding.bind(dialogSetupAuthmeLayout);

      id = R.id.flag_imageView;
      AppCompatImageView flagImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      // This child and toolbar_constraintLayout further down must exist for bind to succeed, but
      // neither is kept as a field.
      id = R.id.main_container;
      FragmentContainerView mainContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.setup_authme_frameLayout;
      FrameLayout setupAuthmeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (setupAuthmeFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, animationView,
          setupAuthmeBinding, flagImageView, setupAuthmeFrameLayout, titleTextView, toolbar);
    }
    // id is the last id tried, so it names the first missing view. For example, if animationView
    // and dialog_setup_authme_layout are found but flag_imageView is absent, the message carries
    // flag_imageView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

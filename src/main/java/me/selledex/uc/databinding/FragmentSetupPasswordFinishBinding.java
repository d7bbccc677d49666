/*
 * Connects the setup-password finish screen's layout to typed view references. inflate builds the
 * tree from R.layout.fragment_setup_password_finish and passes its root to bind. bind finds six
 * required children by ID and only then calls the private constructor. Callers read the public
 * fields and use getRoot for the top ConstraintLayout.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.selledex.uc.R;

/**
 * Instances are only created by bind, so every field points into one inflated tree and none is
 * null.
 */
public final class FragmentSetupPasswordFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView checkPasswordTitleTextView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  private FragmentSetupPasswordFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull AppCompatTextView checkPasswordTitleTextView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.checkPasswordTitleTextView = checkPasswordTitleTextView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupPasswordFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPasswordFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. parent only supplies layout params, and attaching
    // happens below through addView, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.fragment_setup_password_finish, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupPasswordFinishBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor. The checks
    // stop at the first miss: if both animationView and toolbar are absent, only the animationView
    // ID is reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.check_password_title_textView;
      AppCompatTextView checkPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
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

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // The passed view itself must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException even when every child was found.
      return new FragmentSetupPasswordFinishBinding((ConstraintLayout) rootView, animationView,
          checkPasswordTitleTextView, containerConstraintLayout, titleTextView, toolbar,
          toolbarConstraintLayout);
    }
    // Turns the integer ID into its resource name, so the exception names the missing view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

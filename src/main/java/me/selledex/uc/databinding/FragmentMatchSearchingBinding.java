/*
 * Binds the fragment_match_searching layout and exposes eight typed views, among them a Lottie
 * animation view and a disconnect button. inflate creates the tree, optionally attaches it, and
 * calls bind. bind looks up each id in order and throws on the first one it cannot find. A binding
 * exists only with every view resolved, so its fields never need null checks.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class FragmentMatchSearchingBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout of the layout, returned by getRoot and cast from the view given to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final SimpleDraweeView backgroundImageView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialButton disconnectButton;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as LottieAnimationView, so animation calls can be made on it directly without a cast.
   */
  @NonNull
  public final LottieAnimationView searchAnimationView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  private FragmentMatchSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull SimpleDraweeView backgroundImageView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull AppCompatTextView descTextView,
      @NonNull MaterialButton disconnectButton, @NonNull AppCompatImageView imageView,
      @NonNull LottieAnimationView searchAnimationView,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descTextView = descTextView;
    this.disconnectButton = disconnectButton;
    this.imageView = imageView;
    this.searchAnimationView = searchAnimationView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the returned root is unattached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static FragmentMatchSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it directly after
   * inflation.
   */
  @NonNull
  public static FragmentMatchSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to the
    // parent, while the value returned stays the root itself.
    View root = inflater.inflate(R.layout.fragment_match_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in turn and stops at the first miss; the root must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentMatchSearchingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.back_button;
      // The generic lookup result is cast on assignment, so a view found under this id but of
      // another class fails with ClassCastException rather than being reported as missing.
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background_imageView;
      SimpleDraweeView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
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

      id = R.id.disconnect_button;
      MaterialButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.search_animationView;
      LottieAnimationView searchAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (searchAnimationView == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast here, which throws ClassCastException if it is
      // not a ConstraintLayout.
      return new FragmentMatchSearchingBinding((ConstraintLayout) rootView, backButton,
          backgroundImageView, containerConstraintLayout, descTextView, disconnectButton, imageView,
          searchAnimationView, toolbarConstraintLayout);
    }
    // The reported name is the first missing id in lookup order; for example, with back_button
    // absent the message names back_button even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a LinearLayoutCompat root that groups several status views: an add image and text, an
 * animation view, a container, and empty, loading and offline sections with their texts and image,
 * plus a retry button. Both inflate overloads end in bind, which resolves all twelve children in a
 * fixed order and returns a binding only when every one exists. The binding sets no visibility or
 * text. It only exposes the views through public final fields that are assigned once in the
 * constructor and never reassigned.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class LayoutCardStackStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addImageView;

  @NonNull
  public final AppCompatTextView addTextView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as ConstraintLayout, so the element with id container_linearLayout must be a
   * ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout containerLinearLayout;

  @NonNull
  public final LinearLayoutCompat emptyLinearLayout;

  @NonNull
  public final LinearLayoutCompat loadingLinearLayout;

  @NonNull
  public final AppCompatTextView loadingTextView;

  @NonNull
  public final AppCompatTextView offlineDescTextView;

  @NonNull
  public final AppCompatImageView offlineImageView;

  @NonNull
  public final LinearLayoutCompat offlineLinearLayout;

  @NonNull
  public final AppCompatTextView offlineTitleTextView;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked to be
   * non-null.
   */
  private LayoutCardStackStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addImageView, @NonNull AppCompatTextView addTextView,
      @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout containerLinearLayout,
      @NonNull LinearLayoutCompat emptyLinearLayout,
      @NonNull LinearLayoutCompat loadingLinearLayout, @NonNull AppCompatTextView loadingTextView,
      @NonNull AppCompatTextView offlineDescTextView,
      @NonNull AppCompatImageView offlineImageView,
      @NonNull LinearLayoutCompat offlineLinearLayout,
      @NonNull AppCompatTextView offlineTitleTextView, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.addTextView = addTextView;
    this.animationView = animationView;
    this.containerLinearLayout = containerLinearLayout;
    this.emptyLinearLayout = emptyLinearLayout;
    this.loadingLinearLayout = loadingLinearLayout;
    this.loadingTextView = loadingTextView;
    this.offlineDescTextView = offlineDescTextView;
    this.offlineImageView = offlineImageView;
    this.offlineLinearLayout = offlineLinearLayout;
    this.offlineTitleTextView = offlineTitleTextView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardStackStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent, and the returned root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardStackStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // that parent without adding it. This keeps the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_card_stack_status, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardStackStatusBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the code after this block, so only one missing
    // view is reported: the first one in this order.
    missingId: {
      id = R.id.add_imageView;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when no descendant carries the id.
      AppCompatImageView addImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.add_imageView);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.add_textView;
      AppCompatTextView addTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.add_textView);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.animationView;
      // A view with this id that is not a LottieAnimationView makes this cast throw
      // ClassCastException instead of taking the missing-view path.
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      ConstraintLayout containerLinearLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_linearLayout);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.empty_linearLayout;
      LinearLayoutCompat emptyLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.empty_linearLayout);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.loading_linearLayout;
      LinearLayoutCompat loadingLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.loading_linearLayout);
      if (loadingLinearLayout == null) {
        break missingId;
      }

      id = R.id.loading_textView;
      AppCompatTextView loadingTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.loading_textView);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.offline_desc_textView;
      AppCompatTextView offlineDescTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.offline_desc_textView);
      if (offlineDescTextView == null) {
        break missingId;
      }

      id = R.id.offline_imageView;
      AppCompatImageView offlineImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.offline_imageView);
      if (offlineImageView == null) {
        break missingId;
      }

      id = R.id.offline_linearLayout;
      LinearLayoutCompat offlineLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.offline_linearLayout);
      if (offlineLinearLayout == null) {
        break missingId;
      }

      id = R.id.offline_title_textView;
      AppCompatTextView offlineTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.offline_title_textView);
      if (offlineTitleTextView == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.retry_button);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the bound view is not a LinearLayoutCompat.
      return new LayoutCardStackStatusBinding((LinearLayoutCompat) rootView, addImageView,
          addTextView, animationView, containerLinearLayout, emptyLinearLayout, loadingLinearLayout,
          loadingTextView, offlineDescTextView, offlineImageView, offlineLinearLayout,
          offlineTitleTextView, retryButton);
    }
    // Example: when retry_button is the only absent view, every earlier lookup succeeds and id
    // ends as retry_button. The message then carries its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the image cropper layout to typed fields: two SimpleDraweeView image layers, a close image
 * view, a next button, a GestureFrameLayout and a second ConstraintLayout, all under a
 * ConstraintLayout root. Creation runs through inflate, which builds
 * R.layout.activity_image_cropper, and then bind. bind finds each of the six views by ID and
 * throws, naming the first one it cannot find. Because the constructor is private and called only
 * after every lookup succeeds, holders of a binding can use any field without null checks.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class ActivityImageCropperBinding implements ViewBinding {
  /**
   * Distinct from gestureConstraintLayout: this is the layout root passed to bind, while that one
   * is a descendant found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView backgroundImageView;

  @NonNull
  public final SimpleDraweeView blurLayerImageView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout gestureConstraintLayout;

  @NonNull
  public final GestureFrameLayout gestureFrameLayout;

  @NonNull
  public final MaterialButton nextButton;

  private ActivityImageCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView backgroundImageView, @NonNull SimpleDraweeView blurLayerImageView,
      @NonNull AppCompatImageView closeButton,
      @NonNull ConstraintLayout gestureConstraintLayout,
      @NonNull GestureFrameLayout gestureFrameLayout, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.blurLayerImageView = blurLayerImageView;
    this.closeButton = closeButton;
    this.gestureConstraintLayout = gestureConstraintLayout;
    this.gestureFrameLayout = gestureFrameLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only shapes layout params. A request to attach
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.background_imageView;
      // Each lookup searches below rootView. A null result breaks out of the labeled block,
      // skipping the remaining lookups and the constructor call.
      SimpleDraweeView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.blur_layer_imageView;
      SimpleDraweeView blurLayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurLayerImageView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.gesture_constraintLayout;
      ConstraintLayout gestureConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gestureFrameLayout;
      GestureFrameLayout gestureFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gestureFrameLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new ActivityImageCropperBinding((ConstraintLayout) rootView, backgroundImageView,
          blurLayerImageView, closeButton, gestureConstraintLayout, gestureFrameLayout, nextButton);
    }
    // The message uses the full resource name of the failing ID rather than the raw integer; for
    // example, it names the close_button entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_loading layout, whose FrameLayout root holds a CardView and a
 * LottieAnimationView. inflate and bind follow the same pattern as the other bindings here:
 * inflate, optionally attach, then look up both views and throw on the first missing id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import me.selledex.uc.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bgCardView;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  private DialogLoadingBinding(@NonNull FrameLayout rootView, @NonNull CardView bgCardView,
      @NonNull LottieAnimationView loadingAnimationView) {
    this.rootView = rootView;
    this.bgCardView = bgCardView;
    this.loadingAnimationView = loadingAnimationView;
  }

  /**
   * Returns the FrameLayout root directly, the narrower type that ViewBinding allows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately so root stays the FrameLayout from the layout;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg_cardView is searched first; if it is missing, the Lottie view is never looked up.
      id = R.id.bg_cardView;
      CardView bgCardView = ViewBindings.findChildViewById(rootView, id);
      if (bgCardView == null) {
        break missingId;
      }

      id = R.id.loadingAnimationView;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new DialogLoadingBinding((FrameLayout) rootView, bgCardView, loadingAnimationView);
    }
    // Names the missing view, e.g. a name ending in id/loadingAnimationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

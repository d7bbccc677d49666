/*
 * Wraps an inflated no-ad purchase dialog layout and exposes its title, description, image and
 * three buttons as typed fields. Both inflate overloads build the view tree and then delegate to
 * bind, which looks up each required child by id in a fixed order. Only when every child is
 * present is an instance built; otherwise bind throws with the resource name of the first missing
 * id. The instance only holds references and has no other state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogNoAdIapBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatImageView centerImage;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialButton rewardedButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees each
   * one was found.
   */
  public DialogNoAdIapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancelButton, @NonNull AppCompatImageView centerImage,
      @NonNull AppCompatTextView descText, @NonNull MaterialButton okButton,
      @NonNull MaterialButton rewardedButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerImage = centerImage;
    this.descText = descText;
    this.okButton = okButton;
    this.rewardedButton = rewardedButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoAdIapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root element,
    // so a caller needing those should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAdIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while attaching is
    // left to the next step; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_no_ad_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAdIapBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so on a break the variable already holds the id that
    // failed, which becomes the exception message.
    int id;
    missingId: {
      // This container, the content card and the content layout must exist for bind to succeed,
      // but they are not kept as fields.
      id = R.id.buttons_linearLayout;
      LinearLayoutCompat buttonsLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.buttons_linearLayout);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.center_imageView;
      AppCompatImageView centerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.center_imageView);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.content_cardView;
      CardView contentCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.content_cardView);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      LinearLayoutCompat contentLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.content_linearLayout);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc_textView);
      if (descText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.ok_button);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rewarded_button;
      MaterialButton rewardedButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.rewarded_button);
      if (rewardedButton == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleText == null) {
        break missingId;
      }

      // The root must actually be a LinearLayoutCompat, or this cast throws ClassCastException
      // after all lookups have passed.
      return new DialogNoAdIapBinding((LinearLayoutCompat) rootView, cancelButton, centerImage,
          descText, okButton, rewardedButton, titleText);
    }
    // getResourceName yields the "package:type/entry" form, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

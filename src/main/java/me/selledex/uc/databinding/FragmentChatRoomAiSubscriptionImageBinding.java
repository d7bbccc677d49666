/*
 * Wraps one inflated layout whose root is a ConstraintLayout, exposing the root and five of its
 * children as final fields. Both inflate methods delegate to bind, which checks six child IDs in
 * order, stops at the first one missing and throws with that ID's resource name.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.selledex.uc.R;

public final class FragmentChatRoomAiSubscriptionImageBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView bigTitleTextView;

  public final AppCompatTextView descTextView;

  public final AppCompatImageView imageView;

  public final ConstraintLayout textConstraintLayout;

  public final AppCompatTextView titleTextView;

  /**
   * The parameter order differs from the field order: the image view comes first and the root
   * fifth, so a direct caller must pass arguments in this order. Values are stored without null
   * checks.
   */
  public FragmentChatRoomAiSubscriptionImageBinding(
      AppCompatImageView imageView,
      AppCompatTextView bigTitleTextView, AppCompatTextView descTextView,
      AppCompatTextView titleTextView,
      ConstraintLayout rootLayout,
      ConstraintLayout textConstraintLayout
      ) {
    this.rootLayout = rootLayout;
    this.bigTitleTextView = bigTitleTextView;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.textConstraintLayout = textConstraintLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static FragmentChatRoomAiSubscriptionImageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatRoomAiSubscriptionImageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only helps build layout params, and with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_room_ai_subscription_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatRoomAiSubscriptionImageBinding bind(View rootView) {
    int id;
    // id keeps the ID under test, so a break reports the first absent view. For example, if only
    // desc_textView is missing, the message names desc_textView.
    missingId: {
      id = R.id.big_title_textView;
      AppCompatTextView bigTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.big_title_textView);
      if (bigTitleTextView == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc_textView);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_constraintLayout;
      ConstraintLayout textConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.text_constraintLayout);
      if (textConstraintLayout == null) {
        break missingId;
      }

      // This ID must exist for bind to succeed even though the binding keeps no field for it.
      id = R.id.text_container_constraintLayout;
      ConstraintLayout textContainerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.text_container_constraintLayout);
      if (textContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all six lookups pass. A root of
      // another type throws ClassCastException.
      return new FragmentChatRoomAiSubscriptionImageBinding(imageView,
          bigTitleTextView,
          descTextView,
          titleTextView, (ConstraintLayout) rootView, textConstraintLayout
          );
    }
    // Builds the message from the resource's full name, which getResourceName returns in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

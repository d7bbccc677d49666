/*
 * Gives typed, null-checked access to the views of the fragment_private_key_success layout. Both
 * inflate methods inflate the layout and hand its root to bind, which can also be called on a root
 * that is already inflated. bind resolves every required child, and only when all six exist does
 * it build an instance whose final fields keep pointing at that one hierarchy.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class FragmentPrivateKeySuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final TextView communityCodeLabelTextView;

  public final TextView communityCodeTextView;

  public final MaterialButton copyButton;

  public final TextView descriptionTextView;

  public final MaterialButton toCommunityButton;

  /**
   * Reached only from bind. Two TextViews and two MaterialButtons sit next to each other here, so
   * swapping same-typed arguments in that call would still compile but put the wrong view in a
   * field.
   */
  private FragmentPrivateKeySuccessBinding(ConstraintLayout rootView,
      LottieAnimationView animationView, TextView communityCodeLabelTextView,
      TextView communityCodeTextView, MaterialButton copyButton, TextView descriptionTextView,
      MaterialButton toCommunityButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.communityCodeLabelTextView = communityCodeLabelTextView;
    this.communityCodeTextView = communityCodeTextView;
    this.copyButton = copyButton;
    this.descriptionTextView = descriptionTextView;
    this.toCommunityButton = toCommunityButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPrivateKeySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPrivateKeySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the returned view the
    // layout's own root, which bind needs; a non-null parent still supplies its layout params.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_private_key_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrivateKeySuccessBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. findChildViewById searches beneath rootView, not rootView itself, and the cast
      // throws ClassCastException if that id belongs to a view of another type.
      id = R.id.animationView;
      LottieAnimationView animationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.community_code_label_textView;
      TextView communityCodeLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (communityCodeLabelTextView == null) {
        break missingId;
      }

      id = R.id.community_code_textView;
      TextView communityCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (communityCodeTextView == null) {
        break missingId;
      }

      id = R.id.copy_button;
      MaterialButton copyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.description_textView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.to_community_button;
      MaterialButton toCommunityButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (toCommunityButton == null) {
        break missingId;
      }

      return new FragmentPrivateKeySuccessBinding((ConstraintLayout) rootView, animationView,
          communityCodeLabelTextView, communityCodeTextView, copyButton, descriptionTextView,
          toCommunityButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

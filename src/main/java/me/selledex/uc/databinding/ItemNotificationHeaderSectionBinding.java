/*
 * Gives typed access to the two text views of the item_notification_header_section layout. inflate
 * builds the tree and delegates to bind. bind resolves actionTextView, then groupTextView, under
 * the given root, and returns a holder only if both exist; otherwise it throws with the name of
 * the first id it could not find.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selledex.uc.R;

public final class ItemNotificationHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final AppCompatTextView groupTextView;

  private ItemNotificationHeaderSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionTextView, @NonNull AppCompatTextView groupTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.groupTextView = groupTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies the root's layout
    // params. addView below is called on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_notification_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationHeaderSectionBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup so the code after the block can report it. If actionTextView
    // is missing, groupTextView is never searched.
    missingId: {
      id = R.id.action_textView;
      AppCompatTextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.group_textView;
      AppCompatTextView groupTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupTextView == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails this cast with ClassCastException, even after both
      // children were found.
      return new ItemNotificationHeaderSectionBinding((ConstraintLayout) rootView, actionTextView,
          groupTextView);
    }
    // Example: with group_textView absent, the message ends with the resource name of
    // R.id.group_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the item_child_task layout and exposes its root ConstraintLayout and its
 * divider, score and title text views as final fields. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. bind stops at the first id it cannot find, so a
 * binding object never holds a missing view.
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

public final class ItemChildTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dividerTextView;

  @NonNull
  public final AppCompatTextView scoreTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemChildTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dividerTextView, @NonNull AppCompatTextView scoreTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.dividerTextView = dividerTextView;
    this.scoreTextView = scoreTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when a parent is given, so the parent only supplies
    // layout params; attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_child_task, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still names the view that was not
      // found.
      id = R.id.divider_textView;
      AppCompatTextView dividerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextView == null) {
        break missingId;
      }

      id = R.id.score_textView;
      AppCompatTextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemChildTaskBinding((ConstraintLayout) rootView, dividerTextView, scoreTextView,
          titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

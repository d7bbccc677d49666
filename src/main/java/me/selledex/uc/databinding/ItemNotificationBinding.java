/*
 * Wraps the item_notification layout in a holder whose fields point at its views, so callers skip
 * repeated lookups. Either inflate overload creates the view tree and passes its root to bind, or
 * a caller passes bind a root inflated elsewhere. bind finds each required child by id, turns the
 * avatar child into its own LayoutAvatarBinding, and builds the holder only when every child is
 * found.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAvatarBinding avatarLayout, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatTextView timeTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.descTextView = descTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, so the caller must supply layout params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent is used only to build the root's layout params.
    // Attaching is done below by addView, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight past the return to the throw. id always holds the id that
    // was being searched, so the message names the first missing view in the order avatar, desc,
    // time, title.
    missingId: {
      id = R.id.avatar_layout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a found view.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.time_textView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemNotificationBinding((ConstraintLayout) rootView, binding_avatarLayout,
          descTextView, timeTextView, titleTextView);
    }
    // Example: if time_textView is absent, id was last set to R.id.time_textView, and that
    // id's resource name, in the form package:id/entry, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

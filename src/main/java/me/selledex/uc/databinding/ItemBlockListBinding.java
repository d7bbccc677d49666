/*
 * Typed access to the views of one block-list row. An inflate call builds the row layout and
 * passes it to bind. bind looks up the avatar card, avatar image, edit button, name text and
 * separator in that order. It throws on the first one absent, and it builds the binding only when
 * all five exist.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class ItemBlockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final SimpleDraweeView avatarImageView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Declared as a plain View, so any widget type carrying this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View separatorView;

  private ItemBlockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avatarCardView, @NonNull SimpleDraweeView avatarImageView,
      @NonNull MaterialButton editButton, @NonNull AppCompatTextView nameTextView,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.avatarCardView = avatarCardView;
    this.avatarImageView = avatarImageView;
    this.editButton = editButton;
    this.nameTextView = nameTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself, for
    // example when a list adapter creates a row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens separately so bind always
    // gets the row's own root.
    View root = inflater.inflate(R.layout.item_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failed null check jumps past the return to the throw,
    // with id still holding the missing view's identifier.
    missingId: {
      id = R.id.avatar_cardView;
      CardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      SimpleDraweeView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.edit_button;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.name_textView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, since getRoot
      // promises that type.
      return new ItemBlockListBinding((ConstraintLayout) rootView, avatarCardView, avatarImageView,
          editButton, nameTextView, separatorView);
    }
    // getResourceName gives the full "package:type/entry" name, so the message shows which layout
    // id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

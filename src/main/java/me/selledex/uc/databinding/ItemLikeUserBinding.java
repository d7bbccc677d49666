/*
 * Binds the item_like_user layout, a ConstraintLayout root with an avatar sub-layout, name and bio
 * text, a flag, a views section, a separator and an action text view. bind resolves eleven
 * children by id in a fixed order. The avatar_layout child is found as a plain View and wrapped in
 * its own LayoutAvatarBinding, which is what the avatarLayout field holds. Any missing child stops
 * bind with a NullPointerException naming the first id that was not found.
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

import me.selledex.uc.R;

public final class ItemLikeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  /**
   * Holds a nested binding built from the avatar_layout child, not the child view itself.
   */
  @NonNull
  public final LayoutAvatarBinding avatarLayout;

  @NonNull
  public final AppCompatTextView bioTextView;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  @NonNull
  public final AppCompatImageView flagImageView;

  @NonNull
  public final LinearLayoutCompat nameLinearLayout;

  @NonNull
  public final LinearLayoutCompat rightSectionLinearLayout;

  /**
   * Typed as plain View, so any view class under separator_view satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatImageView viewsImageView;

  @NonNull
  public final ConstraintLayout viewsSectionConstraintLayout;

  @NonNull
  public final AppCompatTextView viewsTextView;

  private ItemLikeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull LayoutAvatarBinding avatarLayout,
      @NonNull AppCompatTextView bioTextView, @NonNull AppCompatTextView displayNameTextView,
      @NonNull AppCompatImageView flagImageView, @NonNull LinearLayoutCompat nameLinearLayout,
      @NonNull LinearLayoutCompat rightSectionLinearLayout, @NonNull View separatorView,
      @NonNull AppCompatImageView viewsImageView,
      @NonNull ConstraintLayout viewsSectionConstraintLayout,
      @NonNull AppCompatTextView viewsTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarLayout = avatarLayout;
    this.bioTextView = bioTextView;
    this.displayNameTextView = displayNameTextView;
    this.flagImageView = flagImageView;
    this.nameLinearLayout = nameLinearLayout;
    this.rightSectionLinearLayout = rightSectionLinearLayout;
    this.separatorView = separatorView;
    this.viewsImageView = viewsImageView;
    this.viewsSectionConstraintLayout = viewsSectionConstraintLayout;
    this.viewsTextView = viewsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.item_like_user, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers asking for attachment must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeUserBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path, leaving id set to the id
    // that was being searched.
    missingId: {
      id = R.id.action_button;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      // Looked up as a generic View because it is bound through its own binding class rather than
      // used directly.
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it exists even when a later
      // view such as bio_textView turns out to be missing and the method throws.
      LayoutAvatarBinding binding_avatarLayout = LayoutAvatarBinding.bind(avatarLayout);

      id = R.id.bio_textView;
      AppCompatTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.display_name_textView;
      AppCompatTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      id = R.id.flag_imageView;
      AppCompatImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.name_linearLayout;
      LinearLayoutCompat nameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      id = R.id.right_section_linearLayout;
      LinearLayoutCompat rightSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.views_imageView;
      AppCompatImageView viewsImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewsImageView == null) {
        break missingId;
      }

      id = R.id.views_section_constraintLayout;
      // Found among the root's descendants, not the root itself, even though both are
      // ConstraintLayouts.
      ConstraintLayout viewsSectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsSectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.views_textView;
      AppCompatTextView viewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups and the avatar binding succeeded; the root cast to
      // ConstraintLayout throws for any other root type.
      return new ItemLikeUserBinding((ConstraintLayout) rootView, actionButton,
          binding_avatarLayout, bioTextView, displayNameTextView, flagImageView, nameLinearLayout,
          rightSectionLinearLayout, separatorView, viewsImageView, viewsSectionConstraintLayout,
          viewsTextView);
    }
    // The message carries the resource name of the first missing id; for example, a missing
    // flag_imageView with all earlier views present names flag_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

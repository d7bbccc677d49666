/*
 * Gives the match-failed screen typed access to ten views of the fragment_match_failed layout,
 * including three SimpleDraweeView image views from the Fresco library. The inflate overloads
 * build the tree and pass its root to bind. bind resolves each id in a fixed order and either
 * constructs the binding or throws with the name of the first missing id. Because all lookups
 * succeed before construction, every public field is non-null for the life of the instance, and
 * the binding keeps no other state.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class FragmentMatchFailedBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView avatarCardView;

  @NonNull
  public final SimpleDraweeView avatarImageView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final SimpleDraweeView backgroundImageView;

  @NonNull
  public final AppCompatTextView bioTextView;

  @NonNull
  public final MaterialButton chattyButton;

  @NonNull
  public final SimpleDraweeView imageBorderImageView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Reachable only from bind, so no binding can exist with any field left null.
   */
  private FragmentMatchFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView avatarCardView, @NonNull SimpleDraweeView avatarImageView,
      @NonNull AppCompatImageButton backButton, @NonNull SimpleDraweeView backgroundImageView,
      @NonNull AppCompatTextView bioTextView, @NonNull MaterialButton chattyButton,
      @NonNull SimpleDraweeView imageBorderImageView, @NonNull MaterialButton searchButton,
      @NonNull AppCompatTextView titleTextView, @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.avatarCardView = avatarCardView;
    this.avatarImageView = avatarImageView;
    this.backButton = backButton;
    this.backgroundImageView = backgroundImageView;
    this.bioTextView = bioTextView;
    this.chattyButton = chattyButton;
    this.imageBorderImageView = imageBorderImageView;
    this.searchButton = searchButton;
    this.titleTextView = titleTextView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached; the caller must return or attach getRoot
   * itself.
   */
  @NonNull
  public static FragmentMatchFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens
    // separately below, so bind always receives the inflated root and not the container.
    View root = inflater.inflate(R.layout.fragment_match_failed, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and which contains all ten ids; the lookup
   * order below decides which id is named when several are missing.
   */
  @NonNull
  public static FragmentMatchFailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // For example, if both avatar_cardView and toolbar_constraintLayout are missing, the block
      // exits here at the first check and the error names only avatar_cardView.
      id = R.id.avatar_cardView;
      MaterialCardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      SimpleDraweeView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.background_imageView;
      SimpleDraweeView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.bio_textView;
      AppCompatTextView bioTextView = ViewBindings.findChildViewById(rootView, id);
      if (bioTextView == null) {
        break missingId;
      }

      id = R.id.chatty_button;
      MaterialButton chattyButton = ViewBindings.findChildViewById(rootView, id);
      if (chattyButton == null) {
        break missingId;
      }

      id = R.id.image_border_imageView;
      SimpleDraweeView imageBorderImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageBorderImageView == null) {
        break missingId;
      }

      id = R.id.search_button;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a root of another type fails this
      // cast with ClassCastException instead of the missing-view error.
      return new FragmentMatchFailedBinding((ConstraintLayout) rootView, avatarCardView,
          avatarImageView, backButton, backgroundImageView, bioTextView, chattyButton,
          imageBorderImageView, searchButton, titleTextView, toolbarConstraintLayout);
    }
    // Converts the int id of the failed lookup to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

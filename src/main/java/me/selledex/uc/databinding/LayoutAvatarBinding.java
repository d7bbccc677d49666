/*
 * Wraps the avatar layout's root ConstraintLayout and holds typed references to its two card
 * views, the avatar image, the background view and the gender image. Both inflate overloads end in
 * bind. bind looks up each child once, in a fixed order, and either returns a fully populated
 * binding or throws on the first absent id. The fields are set once in the constructor and never
 * change, so callers read the views from them directly.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import me.selledex.uc.R;

public final class LayoutAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView avatarCardView;

  @NonNull
  public final SimpleDraweeView avatarImageView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatImageView genderImageView;

  @NonNull
  public final CardView radiusCardView;

  private LayoutAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView avatarCardView, @NonNull SimpleDraweeView avatarImageView,
      @NonNull View backgroundView, @NonNull AppCompatImageView genderImageView,
      @NonNull CardView radiusCardView) {
    this.rootView = rootView;
    this.avatarCardView = avatarCardView;
    this.avatarImageView = avatarImageView;
    this.backgroundView = backgroundView;
    this.genderImageView = genderImageView;
    this.radiusCardView = radiusCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the parent only supplies layout params
    // here. The addView below does any attaching, and bind receives the layout root rather than
    // the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.layout_avatar, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any lookup that comes back null breaks out of this labelled block to the throw below; the
    // return inside runs only when all five views are present.
    missingId: {
      id = R.id.avatar_cardView;
      CardView avatarCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.avatar_cardView);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      SimpleDraweeView avatarImageView = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, R.id.avatar_imageView);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, R.id.background_view);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.gender_imageView;
      AppCompatImageView genderImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.gender_imageView);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.radius_cardView;
      CardView radiusCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.radius_cardView);
      if (radiusCardView == null) {
        break missingId;
      }

      return new LayoutAvatarBinding((ConstraintLayout) rootView, avatarCardView, avatarImageView,
          backgroundView, genderImageView, radiusCardView);
    }
    // Example: if avatar_cardView is found but avatar_imageView is not, id still holds
    // avatar_imageView here. getResourceName turns it into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

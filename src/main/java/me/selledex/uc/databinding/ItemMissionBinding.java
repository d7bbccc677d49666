/*
 * Inflates or wraps the item_mission layout and hands out its seven required views, including two
 * MaterialButtons and a SimpleDraweeView, as final fields under a FrameLayout root. Callers use
 * either inflate overload or call bind on a view they already have. Each path checks every view
 * before building the binding, so a caller never gets a partly filled instance. Nothing here sets
 * text, images or listeners; the caller fills these in through the fields.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemMissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton claimButton;

  @NonNull
  public final MaterialButton coinsButton;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final SimpleDraweeView iconImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ItemMissionBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton claimButton,
      @NonNull MaterialButton coinsButton, @NonNull MaterialCardView containerCardView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull AppCompatTextView descTextView, @NonNull SimpleDraweeView iconImageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.claimButton = claimButton;
    this.coinsButton = coinsButton;
    this.containerCardView = containerCardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.descTextView = descTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root is built without layout params from a container, so it
    // is sized by whatever it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.claim_button;
      // findChildViewById searches the root's descendants but not the root itself. If rootView is
      // not a ViewGroup, this first lookup already returns null and claim_button is the id
      // reported.
      MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.coins_button;
      MaterialButton coinsButton = ViewBindings.findChildViewById(rootView, id);
      if (coinsButton == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_constraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.icon_imageView;
      // The lookup is generic, so the type comes from the variable it is assigned to. A view of
      // another class under icon_imageView would fail with ClassCastException here, not with the
      // missing-view exception.
      SimpleDraweeView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views; the root must also be a
      // FrameLayout, or the cast throws.
      return new ItemMissionBinding((FrameLayout) rootView, claimButton, coinsButton,
          containerCardView, containerConstraintLayout, descTextView, iconImageView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

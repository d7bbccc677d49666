/*
 * Holds direct references to the LinearLayoutCompat root and the fourteen required child views of
 * the dialog_instant_chat_filter layout. Every instance comes from bind: inflate builds the tree
 * from the layout, may add it to a parent, and passes the root on, while callers with an existing
 * tree call bind directly. bind looks up each id in a fixed order and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing view.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind.
 */
public final class DialogInstantChatFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final EmojiTextView descTextView;

  @NonNull
  public final ConstraintLayout optionsConstraintLayout;

  @NonNull
  public final ScrollView optionsScrollView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayoutCompat remainsRoobieLinearLayout;

  @NonNull
  public final AppCompatImageView roobieImageView;

  @NonNull
  public final LinearLayoutCompat roobieLinearLayout;

  @NonNull
  public final AppCompatTextView roobieTextView;

  @NonNull
  public final EmojiTextView titleTextView;

  /**
   * Stores the references as given, with no checks of its own; the non-null promise on each field
   * rests on bind refusing to call this until every lookup has succeeded.
   */
  private DialogInstantChatFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonsLinearLayout, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull MaterialCardView containerCardView,
      @NonNull LinearLayoutCompat contentLinearLayout, @NonNull EmojiTextView descTextView,
      @NonNull ConstraintLayout optionsConstraintLayout, @NonNull ScrollView optionsScrollView,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayoutCompat remainsRoobieLinearLayout,
      @NonNull AppCompatImageView roobieImageView, @NonNull LinearLayoutCompat roobieLinearLayout,
      @NonNull AppCompatTextView roobieTextView, @NonNull EmojiTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.containerCardView = containerCardView;
    this.contentLinearLayout = contentLinearLayout;
    this.descTextView = descTextView;
    this.optionsConstraintLayout = optionsConstraintLayout;
    this.optionsScrollView = optionsScrollView;
    this.radioGroup = radioGroup;
    this.remainsRoobieLinearLayout = remainsRoobieLinearLayout;
    this.roobieImageView = roobieImageView;
    this.roobieLinearLayout = roobieLinearLayout;
    this.roobieTextView = roobieTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Declares the narrower LinearLayoutCompat return type, which the interface allows, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater has no parent type from which to build layout params for the root.
   */
  @NonNull
  public static DialogInstantChatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogInstantChatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attaching is wanted, because with true LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_instant_chat_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds every required id below rootView; rootView itself must be a
   * LinearLayoutCompat or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogInstantChatFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // A break anywhere in this block skips the constructor and falls through to the throw below,
    // which keeps the fourteen lookups flat instead of nested.
    missingId: {
      // Each id is stored before its lookup, and this order decides which view is reported when
      // several are missing: if buttons_linearLayout is found but cancel_button is not, id ends as
      // cancel_button and later views are never searched.
      id = R.id.buttons_linearLayout;
      LinearLayoutCompat buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      LinearLayoutCompat contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      EmojiTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.options_constraintLayout;
      ConstraintLayout optionsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.options_scrollView;
      ScrollView optionsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (optionsScrollView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.remains_roobie_linearLayout;
      LinearLayoutCompat remainsRoobieLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainsRoobieLinearLayout == null) {
        break missingId;
      }

      id = R.id.roobie_imageView;
      AppCompatImageView roobieImageView = ViewBindings.findChildViewById(rootView, id);
      if (roobieImageView == null) {
        break missingId;
      }

      id = R.id.roobie_linearLayout;
      LinearLayoutCompat roobieLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (roobieLinearLayout == null) {
        break missingId;
      }

      id = R.id.roobie_textView;
      AppCompatTextView roobieTextView = ViewBindings.findChildViewById(rootView, id);
      if (roobieTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      EmojiTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogInstantChatFilterBinding((LinearLayoutCompat) rootView, buttonsLinearLayout,
          cancelButton, confirmButton, containerCardView, contentLinearLayout, descTextView,
          optionsConstraintLayout, optionsScrollView, radioGroup, remainsRoobieLinearLayout,
          roobieImageView, roobieLinearLayout, roobieTextView, titleTextView);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name, so the example
    // above yields a name ending in id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

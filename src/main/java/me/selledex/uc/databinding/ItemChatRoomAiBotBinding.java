/*
 * Gives typed access to the views of a card-shaped list item that shows a name, a description and
 * an image over a background view. The inflate overloads build the view tree from the item layout
 * resource and hand its root to bind. bind finds each required child by id and either returns a
 * binding holding them or throws, naming the first id it could not find. Once built, the binding
 * only holds references and keeps no other state.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemChatRoomAiBotBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final View imageBackgroundView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A second card found by id inside the root card; it is a different view from rootView even
   * though both have the card type.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * Stores the views as given, with no checks; the non-null guarantee comes from bind, which calls
   * this only after every lookup has succeeded.
   */
  public ItemChatRoomAiBotBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView descTextView, @NonNull View imageBackgroundView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView materialCardView,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.imageBackgroundView = imageBackgroundView;
    this.imageView = imageView;
    this.materialCardView = materialCardView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomAiBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomAiBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached, so root is the item itself rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_chat_room_ai_bot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomAiBotBinding bind(@NonNull View rootView) {
    // The root must itself be a MaterialCardView; any other view type fails with
    // ClassCastException before any child is looked up.
    MaterialCardView rootCardView = (MaterialCardView) rootView;
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // This child must exist for binding to succeed, yet the binding keeps no reference to it.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_textVIew;
      AppCompatTextView descTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc_textVIew);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.image_background_view;
      View imageBackgroundView = ViewBindings.findChildViewById(rootView, R.id.image_background_view);
      if (imageBackgroundView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.materialCardView);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.name_textVIew;
      AppCompatTextView nameTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.name_textVIew);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemChatRoomAiBotBinding(rootCardView, descTextView,
          imageBackgroundView, imageView, materialCardView, nameTextView);
    }
    // Reached only through a break, so id holds the first missing view; for example, a layout
    // lacking desc_textVIew puts that view's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

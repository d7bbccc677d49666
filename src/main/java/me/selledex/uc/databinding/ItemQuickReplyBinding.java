/*
 * Binds the item_quick_reply layout: a LinearLayoutCompat root holding a MaterialCardView, an
 * inner LinearLayoutCompat, a SimpleDraweeView and an EmojiTextView. inflate creates the tree and
 * passes it to bind. bind finds the four children by id in the order card, inner layout, image,
 * text, and builds the holder only when all of them exist. The first missing child ends bind with
 * an exception naming its id.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import me.selledex.uc.R;

public final class ItemQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView containerCardView;

  /**
   * Another LinearLayoutCompat, distinct from rootView because findChildViewById searches only
   * below the root.
   */
  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  /**
   * Typed as EmojiTextView. A plain TextView under this id would fail the unchecked generic cast
   * in bind with ClassCastException.
   */
  @NonNull
  public final EmojiTextView textView;

  private ItemQuickReplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView containerCardView,
      @NonNull LinearLayoutCompat containerLinearLayout, @NonNull SimpleDraweeView imageView,
      @NonNull EmojiTextView textView) {
    this.rootView = rootView;
    this.containerCardView = containerCardView;
    this.containerLinearLayout = containerLinearLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickReplyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break always carries the id of the view that was not
    // found.
    missingId: {
      id = R.id.container_cardView;
      MaterialCardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      // Reached only if both containers were found. A missing imageView reports
      // R.id.imageView, and textView is then never searched.
      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      EmojiTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException at this
      // cast.
      return new ItemQuickReplyBinding((LinearLayoutCompat) rootView, containerCardView,
          containerLinearLayout, imageView, textView);
    }
    // Example: with textView missing, the message is the prefix followed by the resource name of
    // R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

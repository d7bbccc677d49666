/*
 * Gives typed access to the description text, image and title text of the item_posting_rule
 * layout, under a LinearLayoutCompat root. Both inflate overloads end in bind, which is also the
 * entry point for a root inflated elsewhere. bind resolves the children in the order desc, image,
 * title. It stops at the first one that is absent and otherwise casts the root and builds the
 * holder.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import me.selledex.uc.R;

public final class ItemPostingRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * Found with the same generic lookup as the text views. The SimpleDraweeView type is inferred
   * from the assignment, so a view of another type under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ItemPostingRuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descTextView, @NonNull SimpleDraweeView imageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, never by the inflater. parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_posting_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostingRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. On a break, id still holds the id that just
    // returned null.
    missingId: {
      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayoutCompat; otherwise this cast throws
      // ClassCastException.
      return new ItemPostingRuleBinding((LinearLayoutCompat) rootView, descTextView, imageView,
          titleTextView);
    }
    // Example: if imageView is missing, desc_textView was already found, id equals
    // R.id.imageView, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_save_streak layout and keeps typed references to nine views inside it, so
 * callers can reach them without doing their own lookups. Both inflate overloads end in bind. bind
 * finds every view by ID in a fixed order and only then calls the private constructor, so a
 * finished instance never holds a null view. The root must be a LinearLayoutCompat. All fields are
 * final, so one binding stays tied to one inflated tree.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogSaveStreakBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView balanceTextView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * A Space is bound like any other view, so the layout must give it this exact ID even though it
   * only takes up room.
   */
  @NonNull
  public final Space checkBoxSpace;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogSaveStreakBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView balanceTextView, @NonNull LinearLayoutCompat buttonsLinearLayout,
      @NonNull MaterialButton cancelButton, @NonNull Space checkBoxSpace,
      @NonNull CardView contentCardView, @NonNull LinearLayoutCompat contentLinearLayout,
      @NonNull AppCompatTextView descTextView, @NonNull MaterialButton okButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.balanceTextView = balanceTextView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cancelButton = cancelButton;
    this.checkBoxSpace = checkBoxSpace;
    this.contentCardView = contentCardView;
    this.contentLinearLayout = contentLinearLayout;
    this.descTextView = descTextView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root and not parent. parent is
    // still passed so the root can take layout params from it. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_save_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveStreakBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block. Reaching its end means all nine views were
    // found.
    missingId: {
      id = R.id.balance_textView;
      AppCompatTextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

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

      id = R.id.checkBox_space;
      Space checkBoxSpace = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSpace == null) {
        break missingId;
      }

      id = R.id.content_cardView;
      CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.content_linearLayout;
      LinearLayoutCompat contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayoutCompat. Any other root type
      // throws ClassCastException.
      return new DialogSaveStreakBinding((LinearLayoutCompat) rootView, balanceTextView,
          buttonsLinearLayout, cancelButton, checkBoxSpace, contentCardView, contentLinearLayout,
          descTextView, okButton, titleTextView);
    }
    // Example: if balance_textView and buttons_linearLayout are found but cancel_button is not, id
    // still holds R.id.cancel_button. The message then ends with that name in package:type/entry
    // form, such as me.selledex.uc:id/cancel_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

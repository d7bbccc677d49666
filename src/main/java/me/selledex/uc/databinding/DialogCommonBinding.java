/*
 * Holds typed references to the views of the dialog_common layout, so callers reach its title,
 * description, image, check box and two buttons without repeated lookups. Either inflate overload
 * parses the layout and hands the new root to bind. bind looks up every required child by id and
 * only then calls the private constructor, so every public field is set once and never reassigned.
 * A layout missing any of those children makes bind throw instead of returning a partly filled
 * object.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Space checkBoxSpace;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given.
   */
  private DialogCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonsLinearLayout, @NonNull MaterialButton cancelButton,
      @NonNull CheckBox checkBox, @NonNull Space checkBoxSpace, @NonNull CardView contentCardView,
      @NonNull LinearLayoutCompat contentLinearLayout, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatImageView imageView, @NonNull MaterialButton okButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.cancelButton = cancelButton;
    this.checkBox = checkBox;
    this.checkBoxSpace = checkBoxSpace;
    this.contentCardView = contentCardView;
    this.contentLinearLayout = contentLinearLayout;
    this.descTextView = descTextView;
    this.imageView = imageView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from it,
    // while any attaching is done separately just below; when attachToParent is true, parent is
    // dereferenced, so a parent must be supplied.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.buttons_linearLayout;
      // findChildViewById searches among rootView's children, so the root view itself never
      // satisfies a lookup.
      LinearLayoutCompat buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The cast needs rootView to be a LinearLayoutCompat, as the root of dialog_common is; any
      // other view type fails here with a ClassCastException.
      return new DialogCommonBinding((LinearLayoutCompat) rootView, buttonsLinearLayout,
          cancelButton, checkBox, checkBoxSpace, contentCardView, contentLinearLayout, descTextView,
          imageView, okButton, titleTextView);
    }
    // Reached only through a break, with id still holding the lookup that just failed. For
    // example, if checkBox is absent, the first two lookups have succeeded, id is
    // R.id.checkBox, its full resource name goes into the message, and the later lookups are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

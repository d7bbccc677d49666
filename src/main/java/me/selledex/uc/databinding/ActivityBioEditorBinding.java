/*
 * Binds the bio editor layout, whose root is a LinearLayoutCompat, to typed fields: a toolbar, a
 * scroll view, a card with an inner linear layout, a text input layout with its edit text, a frame
 * layout, a submit button and a content loading progress bar. Callers either inflate
 * R.layout.activity_bio_editor, which then goes through bind, or call bind directly on a root that
 * is already inflated. bind checks nine child IDs in a fixed order and builds the binding only
 * when every one resolves, so each public field is non-null once construction succeeds.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.selledex.uc.R;

public final class ActivityBioEditorBinding implements ViewBinding {
  /**
   * The layout root itself; getRoot returns it, and it is not one of the nine children looked up
   * by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout buttonFrameLayout;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final LinearLayoutCompat containerLinearLayout;

  @NonNull
  public final ContentLoadingProgressBar contentLoadingProgressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and only after all lookups succeed;
   * the arguments are stored unchanged.
   */
  private ActivityBioEditorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout buttonFrameLayout, @NonNull CardView containerCardView,
      @NonNull LinearLayoutCompat containerLinearLayout,
      @NonNull ContentLoadingProgressBar contentLoadingProgressBar, @NonNull ScrollView scrollView,
      @NonNull MaterialButton submitButton, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonFrameLayout = buttonFrameLayout;
    this.containerCardView = containerCardView;
    this.containerLinearLayout = containerLinearLayout;
    this.contentLoadingProgressBar = contentLoadingProgressBar;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater build layout params from
    // parent without adding the view. The explicit addView below then attaches it when asked; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_bio_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.button_frameLayout;
      // findChildViewById returns null when no descendant of rootView carries this ID. That jumps
      // to the error path below, with id still set to this value.
      FrameLayout buttonFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrameLayout == null) {
        break missingId;
      }

      id = R.id.container_cardView;
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

      id = R.id.container_linearLayout;
      LinearLayoutCompat containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentLoadingProgressBar;
      ContentLoadingProgressBar contentLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // toolbar is checked last, so when several views are missing the one reported is the
      // earliest in this order; for example, button_frameLayout is reported before toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBioEditorBinding((LinearLayoutCompat) rootView, buttonFrameLayout,
          containerCardView, containerLinearLayout, contentLoadingProgressBar, scrollView,
          submitButton, textInputEditText, textInputLayout, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

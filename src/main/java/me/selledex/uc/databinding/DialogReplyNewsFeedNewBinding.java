/*
 * Binds the dialog_reply_news_feed_new layout to four typed widgets plus a nested
 * LayoutEditorBinding for its editor_layout child. inflate builds the tree and passes it to bind.
 * bind resolves the ids in order, wraps the editor child in its own binding, and either returns
 * the complete object or throws, naming the first id not found.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogReplyNewsFeedNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonsLinearLayout;

  /**
   * This field is not a view but a binding object for the editor child. It is built in bind from
   * the view found under editor_layout, and its widgets are reached through this field's own
   * members.
   */
  @NonNull
  public final LayoutEditorBinding editorLayout;

  @NonNull
  public final MaterialButton roobieButton;

  @NonNull
  public final MaterialButton superLikeButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogReplyNewsFeedNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat buttonsLinearLayout, @NonNull LayoutEditorBinding editorLayout,
      @NonNull MaterialButton roobieButton, @NonNull MaterialButton superLikeButton,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonsLinearLayout = buttonsLinearLayout;
    this.editorLayout = editorLayout;
    this.roobieButton = roobieButton;
    this.superLikeButton = superLikeButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplyNewsFeedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplyNewsFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reply_news_feed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplyNewsFeedNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.buttons_linearLayout;
      LinearLayoutCompat buttonsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinearLayout == null) {
        break missingId;
      }

      id = R.id.editor_layout;
      // The view is fetched as plain View, so no widget cast happens here; it is only handed to
      // LayoutEditorBinding.bind.
      View editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }
      // This call runs before roobie_button, super_like_button and title_textView are checked. Any
      // exception from it therefore propagates first, and when that happens the missing-id message
      // below is never built for the later ids.
      LayoutEditorBinding binding_editorLayout = LayoutEditorBinding.bind(editorLayout);

      id = R.id.roobie_button;
      MaterialButton roobieButton = ViewBindings.findChildViewById(rootView, id);
      if (roobieButton == null) {
        break missingId;
      }

      id = R.id.super_like_button;
      MaterialButton superLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (superLikeButton == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another root class
      // throws ClassCastException here.
      return new DialogReplyNewsFeedNewBinding((ConstraintLayout) rootView, buttonsLinearLayout,
          binding_editorLayout, roobieButton, superLikeButton, titleTextView);
    }
    // Only the first missing id is named; ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_direct_message layout into typed references: a coins button, a title area and
 * an embedded editor layout exposed as its own LayoutEditorBinding. inflate parses the layout and
 * passes its root to bind. bind resolves each child in a fixed order and throws, naming the first
 * one absent, before any object is built.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class DialogDirectMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton coinsButton;

  /**
   * A nested binding rather than a raw view, so the editor's inner views are reached through this
   * binding's own fields.
   */
  @NonNull
  public final LayoutEditorBinding editorLayout;

  @NonNull
  public final ConstraintLayout titleConstraintLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogDirectMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton coinsButton, @NonNull LayoutEditorBinding editorLayout,
      @NonNull ConstraintLayout titleConstraintLayout, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.coinsButton = coinsButton;
    this.editorLayout = editorLayout;
    this.titleConstraintLayout = titleConstraintLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params; attaching happens afterwards
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_direct_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.coinsButton;
      MaterialButton coinsButton = ViewBindings.findChildViewById(rootView, id);
      if (coinsButton == null) {
        break missingId;
      }

      id = R.id.editor_layout;
      // Fetched as a plain View because it is wrapped in a binding on the next step rather than
      // stored directly.
      View editorLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorLayout == null) {
        break missingId;
      }
      // Built before title_constraintLayout and title_textView are checked, so anything
      // LayoutEditorBinding.bind throws surfaces ahead of those lookups.
      LayoutEditorBinding binding_editorLayout = LayoutEditorBinding.bind(editorLayout);

      id = R.id.title_constraintLayout;
      ConstraintLayout titleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DialogDirectMessageBinding((ConstraintLayout) rootView, coinsButton,
          binding_editorLayout, titleConstraintLayout, titleTextView);
    }
    // Reached via break; id is whichever lookup last came back null. For example, it is
    // R.id.coinsButton if the very first lookup found nothing, and that resource's full name
    // is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

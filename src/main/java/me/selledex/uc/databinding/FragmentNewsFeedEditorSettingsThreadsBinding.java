/*
 * Binds the threads settings screen built from fragment_news_feed_editor_settings_threads. It
 * keeps a description text, a switch and the toolbar. Both inflate overloads end in bind, which
 * checks five ids in order. Any missing id makes bind throw a NullPointerException that names it,
 * and getRoot returns the ConstraintLayout root.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.selledex.uc.R;

public final class FragmentNewsFeedEditorSettingsThreadsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final SwitchMaterial switchView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentNewsFeedEditorSettingsThreadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descText, @NonNull SwitchMaterial switchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.descText = descText;
    this.switchView = switchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsThreadsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsThreadsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_news_feed_editor_settings_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFeedEditorSettingsThreadsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block is the only route to the exception; id then names the view whose lookup
    // failed.
    missingId: {
      id = R.id.desc_textView;
      // descText is filled from desc_textView, an id the monetization binding also uses; each
      // lookup searches only its own root's children.
      AppCompatTextView descText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc_textView);
      if (descText == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchMaterial switchView = (SwitchMaterial) ViewBindings.findChildViewById(rootView, R.id.switch_view);
      if (switchView == null) {
        break missingId;
      }

      // The title and toolbar title are required to exist but are not stored.
      id = R.id.title_textView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_textView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title_textView);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all five
      // children were found.
      return new FragmentNewsFeedEditorSettingsThreadsBinding((ConstraintLayout) rootView, descText,
          switchView, toolbar);
    }
    // For example, if switch_view is missing, desc_textView passes, id becomes R.id.switch_view,
    // and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

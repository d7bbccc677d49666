/*
 * Gives typed access to the views of the fragment_choose_sns_login layout. inflate builds the tree
 * and hands its root to bind, which resolves five children by id before the private constructor
 * stores them. The root is also exposed as frameLayout5, and bind throws if any child id finds
 * nothing.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

public final class FragmentChooseSnsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final MaterialButton googleLoginButton;

  @NonNull
  public final AppCompatTextView problemTextView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitleTextView;

  private FragmentChooseSnsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout5, @NonNull MaterialButton googleLoginButton,
      @NonNull AppCompatTextView problemTextView, @NonNull AppCompatTextView textView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.frameLayout5 = frameLayout5;
    this.googleLoginButton = googleLoginButton;
    this.problemTextView = problemTextView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSnsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent, when given, only shapes the root's layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_sns_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSnsLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    missingId: {
      // Taken before any lookup and without one, as rootView cast to ConstraintLayout; a root of
      // another type fails here with ClassCastException before any id is checked.
      ConstraintLayout frameLayout5 = (ConstraintLayout) rootView;

      id = R.id.google_login_button;
      // First real lookup; since frameLayout5 sets no id, a missing google_login_button is the
      // earliest view the error can name.
      MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.problem_textView;
      AppCompatTextView problemTextView = ViewBindings.findChildViewById(rootView, id);
      if (problemTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // rootView and frameLayout5 refer to the same ConstraintLayout, so the binding holds the
      // root twice under different names.
      return new FragmentChooseSnsLoginBinding((ConstraintLayout) rootView, frameLayout5,
          googleLoginButton, problemTextView, textView, toolbar, toolbarTitleTextView);
    }
    // Every break follows an assignment to id, so id is always set here even though the
    // frameLayout5 step never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_topic_selector layout: a toolbar inside its own
 * ConstraintLayout, a ScrollView, a RadioGroup, a description text and a publish button. The
 * inflate overloads build the view tree and delegate to bind. bind resolves each required child by
 * id and creates the holder only when all six exist. The layout's top element must be a
 * LinearLayoutCompat, which getRoot returns.
 */
package me.selledex.uc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;

/**
 * The constructor is private, so bind is the only way to create an instance. All fields are final
 * and set once there.
 */
public final class FragmentTopicSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final MaterialButton publishButton;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  private FragmentTopicSelectorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descTextView, @NonNull MaterialButton publishButton,
      @NonNull RadioGroup radioGroup, @NonNull ScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraintLayout) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.publishButton = publishButton;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind requires. The parent, if given,
    // only supplies layout params. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_topic_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicSelectorBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in field order: desc_textView, publish_button, radioGroup, scrollView, toolbar,
    // toolbar_constraintLayout. Example: if toolbar is missing, the first four succeed, the
    // toolbar lookup returns null, and the break leaves id at toolbar for the error. A view with
    // the right id but the wrong class throws ClassCastException from the typed assignment.
    missingId: {
      id = R.id.desc_textView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.publish_button;
      MaterialButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_constraintLayout;
      ConstraintLayout toolbarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraintLayout == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast is reached only after all six children are found. A root of
      // another type throws ClassCastException here.
      return new FragmentTopicSelectorBinding((LinearLayoutCompat) rootView, descTextView,
          publishButton, radioGroup, scrollView, toolbar, toolbarConstraintLayout);
    }
    // Only a break reaches this point. The exception text ends with the full resource name of the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the pn_activity_common_dialog layout for typed access. inflate builds the
 * layout and hands its root to bind, which looks up the one required child, dismissView, and wraps
 * both in an instance; getRoot returns the root that bind was given.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendetor.gui.R;

/** Binds pn_activity_common_dialog.xml: its root and the views the screen uses. */
public final class AAFeeChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dismissView;

  private AAFeeChoiceBinding(@NonNull RelativeLayout rootView, @NonNull View dismissView) {
    this.rootView = rootView;
    this.dismissView = dismissView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAFeeChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout parameters; with attachToParent true
    // the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pn_activity_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAFeeChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break out of this block, the exception below
    // names the view that was missing.
    missingId: {
      id = R.id.dismissView;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new AAFeeChoiceBinding((RelativeLayout) rootView, dismissView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

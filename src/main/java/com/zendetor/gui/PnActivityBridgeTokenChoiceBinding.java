/*
 * Gives typed access to the pn_activity_bridge_token_choice layout, whose root is itself the token
 * list. bind only casts the root, so rootView and rvToken hold the same RecyclerView.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zendetor.gui.R;

/** Binds pn_activity_bridge_token_choice.xml: its root, the token list. */
public final class PnActivityBridgeTokenChoiceBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvToken;

  private PnActivityBridgeTokenChoiceBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvToken) {
    this.rootView = rootView;
    this.rvToken = rvToken;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PnActivityBridgeTokenChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pn_activity_bridge_token_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnActivityBridgeTokenChoiceBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root is stopped here with a message
    // that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There is no child lookup here: a root that is not a RecyclerView throws ClassCastException.
    RecyclerView rvToken = (RecyclerView) rootView;
    return new PnActivityBridgeTokenChoiceBinding(rvToken, rvToken);
  }
}

/*
 * Gives typed access to the pn_activity_bridge layout. inflate builds the layout and passes its
 * root to bind, which finds the four required children, tvChain, llToken, ivToken and tvToken, in
 * that order, and keeps them with the root in final fields. A missing child stops bind with a
 * NullPointerException that names it, so no instance ever holds a null view.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendetor.gui.R;

/** Binds pn_activity_bridge.xml: its root and the views the screen uses. */
public final class PnActivityBridgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChain;

  @NonNull
  public final LinearLayout llToken;

  @NonNull
  public final ImageView ivToken;

  @NonNull
  public final TextView tvToken;

  private PnActivityBridgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChain, @NonNull LinearLayout llToken, @NonNull ImageView ivToken, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.tvChain = tvChain;
    this.llToken = llToken;
    this.ivToken = ivToken;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnActivityBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand afterwards, so
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.pn_activity_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnActivityBridgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break the message names the first missing view:
    // if only tvToken is absent, the message carries tvToken's resource name.
    missingId: {
      id = R.id.tvChain;
      TextView tvChain = ViewBindings.findChildViewById(rootView, id);
      if (tvChain == null) {
        break missingId;
      }

      id = R.id.llToken;
      LinearLayout llToken = ViewBindings.findChildViewById(rootView, id);
      if (llToken == null) {
        break missingId;
      }

      id = R.id.ivToken;
      ImageView ivToken = ViewBindings.findChildViewById(rootView, id);
      if (ivToken == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws if the root is not a
      // LinearLayout.
      return new PnActivityBridgeBinding((LinearLayout) rootView, tvChain, llToken, ivToken, tvToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

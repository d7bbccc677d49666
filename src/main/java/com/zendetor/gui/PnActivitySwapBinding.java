/*
 * Gives typed access to the pn_activity_swap layout. inflate builds the layout and hands its root
 * to bind, which finds nine required children, from tvFromToken to swapButton, and stores them
 * with the root. The fields are final and only the private constructor sets them, so an instance
 * never changes which views it holds. A missing child makes bind throw a NullPointerException that
 * names it, and the screen gets no partial binding.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendetor.gui.R;

/** Binds pn_activity_swap.xml: its root and the views the screen uses. */
public final class PnActivitySwapBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFromToken;

  /**
   * An EditText, so unlike the TextView fields it holds the amount the user types.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView tvToToken;

  @NonNull
  public final TextView tvToAmount;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvGasFee;

  @NonNull
  public final TextView tvTip;

  /**
   * Both buttons are kept side by side; the binding sets no state on either, so enabling or hiding
   * them is left to the code that holds it.
   */
  @NonNull
  public final Button approveButton;

  @NonNull
  public final Button swapButton;

  private PnActivitySwapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFromToken, @NonNull EditText etAmount, @NonNull TextView tvToToken, @NonNull TextView tvToAmount, @NonNull TextView tvRate, @NonNull TextView tvGasFee, @NonNull TextView tvTip, @NonNull Button approveButton, @NonNull Button swapButton) {
    this.rootView = rootView;
    this.tvFromToken = tvFromToken;
    this.etAmount = etAmount;
    this.tvToToken = tvToToken;
    this.tvToAmount = tvToAmount;
    this.tvRate = tvRate;
    this.tvGasFee = tvGasFee;
    this.tvTip = tvTip;
    this.approveButton = approveButton;
    this.swapButton = swapButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnActivitySwapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; with attachToParent true it is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pn_activity_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnActivitySwapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each stores its id first, so the first missing view is the
    // one reported: with etAmount and tvRate both absent, the message names etAmount.
    missingId: {
      id = R.id.tvFromToken;
      TextView tvFromToken = ViewBindings.findChildViewById(rootView, id);
      if (tvFromToken == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvToToken;
      TextView tvToToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToToken == null) {
        break missingId;
      }

      id = R.id.tvToAmount;
      TextView tvToAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvToAmount == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvGasFee;
      TextView tvGasFee = ViewBindings.findChildViewById(rootView, id);
      if (tvGasFee == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.approveButton;
      Button approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

      id = R.id.swapButton;
      Button swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws if the root is not a
      // LinearLayout.
      return new PnActivitySwapBinding((LinearLayout) rootView, tvFromToken, etAmount, tvToToken, tvToAmount, tvRate, tvGasFee, tvTip, approveButton, swapButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

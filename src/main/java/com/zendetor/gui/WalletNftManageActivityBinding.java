/*
 * Gives typed access to the NFT management layout. inflate builds it, and bind finds the back icon
 * and the SwitchButton for hiding suspicious NFTs. bind fails with a NullPointerException naming
 * the first id it cannot find. The screen then reaches its views through the public fields and
 * getRoot.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendetor.gui.R;
import com.zendetor.gui.view.SwitchButton;

/** Binds pn_activity_wallet_nft_manage.xml: its root and the views the screen uses. */
public final class WalletNftManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchButton ivHiddenSuspiciousNFT;

  private WalletNftManageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull SwitchButton ivHiddenSuspiciousNFT) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHiddenSuspiciousNFT = ivHiddenSuspiciousNFT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletNftManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and is added to parent only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.pn_activity_wallet_nft_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletNftManageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the view that was not found; ivBack is checked before the switch.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHiddenSuspiciousNFT;
      SwitchButton ivHiddenSuspiciousNFT = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenSuspiciousNFT == null) {
        break missingId;
      }

      return new WalletNftManageActivityBinding((LinearLayout) rootView, ivBack, ivHiddenSuspiciousNFT);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Click handler on the settings screen that opens BlockListActivity through the
 * NormalExtensionsKt.startActivity helper, with the SettingActivity as the starting context. The
 * clicked view is ignored.
 */
package me.selledex.uc.module.profile.setting;

import android.view.View;

import me.selledex.uc.libs.extension.NormalExtensionsKt;
import me.selledex.uc.module.profile.blocklist.BlockListActivity;

public final class BlockListClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public BlockListClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View button) {
    NormalExtensionsKt.startActivity(activity, BlockListActivity.class);
  }
}

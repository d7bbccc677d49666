/*
 * Launches ClearCacheCoroutine, bound to the settings activity, through
 * NormalExtensionsKt.launchOn with Dispatchers.IO as the dispatcher. The clicked view is ignored.
 */
package me.selledex.uc.module.profile.setting;

import android.view.View;

import kotlinx.coroutines.Dispatchers;

import me.selledex.uc.libs.extension.NormalExtensionsKt;

public final class IoTaskClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public IoTaskClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View button) {
    int flags = SettingActivity.DEFAULT_FLAGS;
    NormalExtensionsKt.launchOn(Dispatchers.getIO(), new ClearCacheCoroutine(activity, null));
  }
}

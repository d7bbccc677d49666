/*
 * Builds an explicit intent for LanguageSettingActivity. Instead of starting it directly, it
 * passes the intent, with a null second argument, to the settings activity's resultLauncher.
 */
package me.selledex.uc.module.profile.setting;

import android.content.Intent;
import android.view.View;

import me.selledex.uc.module.profile.languagesetting.LanguageSettingActivity;

public final class LanguageClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public LanguageClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View button) {
    int flags = SettingActivity.DEFAULT_FLAGS;
    Intent intent = new Intent(activity, LanguageSettingActivity.class);
    activity.resultLauncher.a(intent, null);
  }
}

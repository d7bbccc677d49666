/*
 * Copies a fixed string, captured at construction, to the clipboard through
 * NormalExtensionsKt.copyToClipboard, using the settings activity as context. The clicked view is
 * not used.
 */
package me.selledex.uc.module.profile.setting;

import android.view.View;

import me.selledex.uc.libs.extension.NormalExtensionsKt;

public final class CopyTextClickListener implements View.OnClickListener {

  public final String text;

  public final SettingActivity activity;

  public CopyTextClickListener(String text, SettingActivity activity) {
    this.text = text;
    this.activity = activity;
  }

  @Override
  public final void onClick(View button) {
    NormalExtensionsKt.copyToClipboard(text, activity);
  }
}

/*
 * Builds a logout dialog from string resources, with the ic_xo mipmap as its icon, a confirm label
 * wired to LogoutConfirmListener and a cancel label with a null listener. It then restyles the
 * views returned for -2 and -1.
 */
package me.selledex.uc.module.profile.setting;

import android.content.Context;
import android.view.View;

import me.selledex.uc.R;

public final class LogoutDialogClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public LogoutDialogClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View button) {
    int flags = SettingActivity.DEFAULT_FLAGS;
    Context baseContext = activity;
    // The colour is resolved once and reused for both views styled at the end.
    int btnTextColor = baseContext.getColor(R.color.primaryButtonTextColor);
    com.google.android.material.dialog.b builder = new com.google.android.material.dialog.b(baseContext, 0);
    builder.a_4.c = R.mipmap.ic_xo;
    com.google.android.material.dialog.b $i$f$dialog = builder.e(baseContext.getString(R.string.dialog_logout_title));
    CharSequence message = baseContext.getString(R.string.dialog_logout_description);
    $i$f$dialog.a_4.g = message;
    $i$f$dialog.d(baseContext.getString(R.string.dialog_logout_confirm), new LogoutConfirmListener(activity));
    message = baseContext.getString(R.string.dialog_logout_cancel);
    $i$f$dialog.a_4.j = message;
    $i$f$dialog.a_4.k = null;
    androidx.appcompat.app.d $this$apply = $i$f$dialog.c();
    // Both views get the same colour and no forced capitals, so each label shows as written in its
    // string resource.
    $this$apply.e(-2).setTextColor(btnTextColor);
    $this$apply.e(-2).setAllCaps(false);
    $this$apply.e(-1).setTextColor(btnTextColor);
    $this$apply.e(-1).setAllCaps(false);
  }
}

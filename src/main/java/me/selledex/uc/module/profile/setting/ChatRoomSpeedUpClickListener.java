/*
 * Flips the CHAT_ROOM_SPEED_UP boolean in the app preferences and relabels the clicked view to
 * match the new value.
 */
package me.selledex.uc.module.profile.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import me.selledex.uc.R;
import me.selledex.uc.libs.extension.NormalExtensionsKt;

public final class ChatRoomSpeedUpClickListener implements View.OnClickListener {

  public final SettingActivity activity;

  public ChatRoomSpeedUpClickListener(SettingActivity activity) {
    this.activity = activity;
  }

  /**
   * Toggles the chat room speed-up preference and updates the button label.
   */
  @Override
  public final void onClick(View button) {
    Context context = activity;
    // A missing key reads as true, so the first click stores false and selects the off label.
    boolean state = NormalExtensionsKt.getPrefs(context).getBoolean("CHAT_ROOM_SPEED_UP", true);
    SharedPreferences.Editor editor = NormalExtensionsKt.getPrefs(context).edit();
    editor.putBoolean("CHAT_ROOM_SPEED_UP", !state);
    // apply persists asynchronously, so the label that follows is chosen from the local new value,
    // not re-read. The label is set on a child tagged TEXT, which the clicked view must contain.
    editor.apply();
    ((AppCompatTextView) button.findViewWithTag("TEXT")).setText(context.getString(!state ? R.string.setting_button_switch_chatroom_blur_effect_on : R.string.setting_button_switch_chatroom_blur_effect_off));
  }
}

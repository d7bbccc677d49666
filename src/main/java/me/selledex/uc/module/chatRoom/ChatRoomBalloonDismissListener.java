/*
 * Click handler that first retires the bot notice balloon if the activity still holds one: it
 * calls c on the balloon, clears the field and stores HAS_BOT_NOTICE as false in the persistent
 * preferences. Every click then hides the reply preview and emits into the view model's botClick
 * input.
 */
package me.selledex.uc.module.chatRoom;

import android.content.SharedPreferences;
import android.view.View;

import me.selledex.uc.libs.extension.NormalExtensionsKt;

public final class ChatRoomBalloonDismissListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomBalloonDismissListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        com.skydoves.balloon.l balloon = activity.botNoticeBalloon;

        if (balloon != null) {
            balloon.c();
            // Nulling the field makes later clicks skip this block, so the preference is written
            // once per balloon.
            activity.botNoticeBalloon = null;

            SharedPreferences preferences = NormalExtensionsKt.getPersistPrefs(activity);
            SharedPreferences.Editor preferencesEditor = preferences.edit();
            preferencesEditor.putBoolean("HAS_BOT_NOTICE", false);
            // apply saves in the background, so the click does not wait on disk.
            preferencesEditor.apply();
        }

        activity.hideReplyPreview();
        activity.getChatViewModel().getInputs().botClick().accept(kotlin.g0.a);
    }
}

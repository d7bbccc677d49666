/*
 * Click handler for one AI bot row that, on tap, asks the chat view model's inputs to select this
 * bot's id, reaching the activity through the adapter's listener.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

import me.selledex.uc.model.AiBot;

public final class AiBotClickListener implements View.OnClickListener {
    public final AiBot bot;

    public final AiBotAdapter holder;

    public AiBotClickListener(AiBotAdapter holder, AiBot bot) {
        this.holder = holder;
        this.bot = bot;
    }

    @Override
    public final void onClick(View v) {
        ActivityHolder listener = holder.listener;

        // When the adapter has no listener set, the tap does nothing.
        if (listener != null) {
            ChatRoomActivity activity = listener.activity;
            activity.getChatViewModel().getInputs().selectAiBot(bot.getId());
        }
    }
}

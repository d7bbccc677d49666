/*
 * Deferred task that, if the activity still holds a bot notice balloon, passes it and the
 * binding's bot image view to the balloon class's static j method.
 */
package me.selledex.uc.module.chatRoom;

import me.selledex.uc.databinding.ActivityChatRoomBinding;

public final class ChatRoomBalloonRunnable implements Runnable {
    public final ActivityChatRoomBinding binding;

    public final ChatRoomActivity activity;

    public ChatRoomBalloonRunnable(ActivityChatRoomBinding binding, ChatRoomActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        com.skydoves.balloon.l balloon = activity.botNoticeBalloon;

        // The balloon can be nulled by the dismiss listener after this task is posted and before
        // it runs.
        if (balloon != null) {
            com.skydoves.balloon.l.j(balloon, binding.botSimpleDraweeView);
        }
    }
}

/*
 * Handles a click on a message notification popup. It dismisses the holder's PopupWindow if one
 * exists. It then opens the chat room for the message's chat room id through IntentUtils, with the
 * holder's activity and the same fixed arguments as type 0 of ActionClickListener.
 */
package me.selledex.uc.libs.view.base;

import android.view.View;
import android.widget.PopupWindow;

import me.selledex.uc.libs.utils.IntentUtils;
import me.selledex.uc.model.Message;

public final class PopupNotificationClickListener implements View.OnClickListener {
    public final PopupHolder holder;
    public final Message message;

    public PopupNotificationClickListener(PopupHolder popupHolder, Message message) {
        this.holder = popupHolder;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupHolder holder = this.holder;
        Message message = this.message;
        // The popup can be null, and in that case only the chat room navigation runs.
        PopupWindow popupWindow = holder.getPopupWindow();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        String chatRoomId = message.getChatRoomId();
        // A message without a chat room id only dismisses the popup.
        if (chatRoomId != null) {
            IntentUtils.INSTANCE.openChatRoom(holder.getActivity(), chatRoomId, false, 0, 0, false);
        }
    }
}

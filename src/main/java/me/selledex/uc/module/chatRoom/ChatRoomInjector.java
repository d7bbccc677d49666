/*
 * Declares one method taking a ChatRoomActivity to inject into.
 */
package me.selledex.uc.module.chatRoom;

public interface ChatRoomInjector {
    void inject(ChatRoomActivity activity);
}

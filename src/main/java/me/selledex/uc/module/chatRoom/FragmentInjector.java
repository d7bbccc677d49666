/*
 * Declares one method taking the AI subscription bottom sheet to inject into.
 */
package me.selledex.uc.module.chatRoom;

public interface FragmentInjector {
    void inject(ChatRoomAISubscriptionBottomSheetDialog fragment);
}

package me.selledex.uc.module.chatRoomList;

/**
 * The object from generatedComponent() is cast to this and called once per fragment instance.
 */
public interface ChatRoomListFragmentInjector {
    void injectFragment(ChatRoomListFragment fragment);
}

package me.selledex.uc.module.chatRoomList;

/**
 * The object from w() is cast to this and called once per fragment instance.
 */
public interface ChatRoomListFragmentInjector {
    void injectFragment(ChatRoomListFragment fragment);
}

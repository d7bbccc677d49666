/*
 * Wraps a fragment as a String callback that forwards text to updateInstantMatchText.
 */
package me.selledex.uc.module.chatRoomList

private class FragmentHandleUiReference(private val fragment: ChatRoomListFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        ChatRoomListFragment.updateInstantMatchText(fragment, p1)
    }
}

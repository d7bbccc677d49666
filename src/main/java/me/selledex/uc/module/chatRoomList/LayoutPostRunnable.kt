/*
 * Function object that passes each string it receives to the fragment's updateInstantMatchText
 * helper.
 */
package me.selledex.uc.module.chatRoomList

class LayoutPostRunnable(private val fragment: ChatRoomListFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        ChatRoomListFragment.updateInstantMatchText(this.fragment, text)
    }
}

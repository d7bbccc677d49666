/*
 * Sets the adapter's user id, then submits the rooms, passing the two recommendation flags to a
 * scroll callback that runs after the diff commits.
 */
package me.selledex.uc.module.chatRoomList

class MeIdUpdateRunnable(
  private val fragment: ChatRoomListFragment,
  private val pair: Pair<String, List<ChatRoomListItem>>,
  private val rooms: List<ChatRoomListItem>,
  private val wasEmpty: Boolean,
  private val nowEmpty: Boolean,
) : Runnable {
  override fun run() {
    val adapter = fragment.adapter
    val (meId, _) = pair; adapter.currentUserId = meId; adapter.differ.submitList(rooms, ChatRoomListScrollRunnable(wasEmpty, nowEmpty, fragment))
  }
}

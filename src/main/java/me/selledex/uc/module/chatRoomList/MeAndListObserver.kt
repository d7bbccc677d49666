/*
 * Receives the user id with the new list items and pushes both to the adapter. It notes whether an
 * online recommendation item heads the old list and the new list, so the commit callback can
 * react.
 */
package me.selledex.uc.module.chatRoomList

class MeAndListObserver(
  private val fragment: ChatRoomListFragment,
) : Function1<Pair<String, List<ChatRoomListItem>>, Unit> {
  override fun invoke(pair: Pair<String, List<ChatRoomListItem>>) {
    val (meId, list) = pair
    val adapter = fragment.adapter
    val current = adapter.differ.currentList
    val hadRecommendation = current.firstOrNull() is ChatRoomListItem.OnlineRecommendationItem
    val hasRecommendation = list.firstOrNull() is ChatRoomListItem.OnlineRecommendationItem
    val b = fragment.binding
    if (b != null) {
      // With a view present, submit on the list view's message queue
      b.recyclerView.post(MeIdUpdateRunnable(fragment, pair, list, hadRecommendation, hasRecommendation))
    } else {
      // Without a view, the update runs at once on the calling thread.
      adapter.currentUserId = meId
      adapter.differ.submitList(list, ChatRoomListCommitRunnable(hadRecommendation, hasRecommendation, fragment))
    }
  }
}

/*
 * Receives each new feed list, stores it on the fragment, submits it to the adapter's differ,
 * rebinds blurred paid cards, then runs a RecyclerView update on the main dispatcher.
 */
package me.selledex.uc.module.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.model.NewsFeed

class TopicListCollector(private val fragment: HomeFragment) : FlowCollector<List<NewsFeed>> {

    override suspend fun emit(value: List<NewsFeed>) {
        val list = value
        fragment.feeds = list
        fragment.newsFeedAdapter.currentItems().size
        val cardStackLayoutManager = fragment.cardStackLayoutManager
        val topPosition = cardStackLayoutManager.topPosition
        val newsFeedAdapter = fragment.newsFeedAdapter
        // An empty list clears the adapter directly before the differ receives it.
        if (list.isEmpty()) {
            newsFeedAdapter.clear()
        }
        // The differ may compute the diff off the main thread, so the adapter's item count can
        // still reflect the previous list right after this call.
        newsFeedAdapter.differ.submitList(list, null)
        val topPositionAfterSubmit: Int = fragment.cardStackLayoutManager.topPosition
        var index: Int = 0

        // Rebind the cards whose monetization type is "iapBlur"
        for (newsFeed in list) {
            val nextIndex: Int = index + 1
            // The bounds check skips positions the adapter does not hold yet; with three feeds and
            // an itemCount of two, index 2 is skipped.
            if (newsFeed.monetizationType == "iapBlur" && index >= 0 && index < fragment.newsFeedAdapter.itemCount) {
                fragment.newsFeedAdapter.notifyItemChanged(index)
            }
            index = nextIndex
        }
        launch(Dispatchers.Main) { updateRecyclerView(fragment) }
    }
}

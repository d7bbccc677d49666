/*
 * Drives the stranger profile's news feed from scrolling of the outer NestedScrollView. Each
 * scroll refreshes the feed adapter and re-arms the fragment's delayed runnable. Each page request
 * marks the adapter LOADING and pushes the page number into the view model's pageNumberRelay. All
 * state lives on the fragment, where ProfileLoadConsumer builds this listener and the adapter
 * together.
 */
package me.selledex.uc.module.userProfile.stranger

import android.os.Handler
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import me.selledex.uc.libs.view.listener.EndlessScrollListener

internal class NewsFeedScrollListener(
    linearLayoutManager: LinearLayoutManager,
    private val fragment: StrangerProfileFragment
) : EndlessScrollListener(linearLayoutManager) {

    override fun onScrolled(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        super.onScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
        val mRunnable: Runnable = fragment.scrollRunnable
        val mHandler: Handler = fragment.mainHandler
        fragment.binding?.let { binding ->
            with(binding.recyclerView) {
                // Skip the refresh while the adapter has not been created yet
                val adapter = try {
                    fragment.strangerProfileNewsFeedAdapter
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                adapter?.refresh(
                    this@with,
                    false
                )
                mHandler.apply {
                    // Removing before posting debounces the runnable: scroll events at 0, 100 and
                    // 200 ms leave a single run, 150 ms after the last, at 350 ms.
                    removeCallbacks(mRunnable)
                    postDelayed(mRunnable, 150)
                }
            }
        }
    }

    override fun onLoadMore(page: Int) {
        com.orhanobut.logger.c.b("onLoadMore: $page")
        fragment.strangerProfileNewsFeedAdapter.setLoadState(StrangerNewsFeedAdapter.LoadState.LOADING)
        fragment.strangerViewModel.actionHolder.pageNumberRelay.accept(page)
    }

    override fun onNoMore() {
        com.orhanobut.logger.c.b("onNoMore")
    }
}

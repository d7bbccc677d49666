/*
 * Builds the news feed list when a profile and its page number arrive. It creates a fresh adapter,
 * a vertical layout manager and a NewsFeedScrollListener, wires them into the binding, then
 * renders the profile and copies the paging's last page onto the listener. With no binding the
 * whole pair is dropped, rendering included.
 */
package me.selledex.uc.module.userProfile.stranger

import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.model.StrangerProfile

internal class ProfileLoadConsumer(val fragment: StrangerProfileFragment) :
    Consumer<Pair<StrangerProfile, Int>> {
    override fun accept(pair: Pair<StrangerProfile, Int>) {
        val (profile, newsFeedsPage) = pair
        fragment.binding?.let { binding ->
            fragment.strangerProfileNewsFeedAdapter = StrangerNewsFeedAdapter(fragment)
            fragment.strangerProfileNewsFeedAdapter.apply {
                listener = fragment
                val linearLayoutManager = LinearLayoutManager(fragment.requireContext())
                    .apply { orientation = LinearLayoutManager.VERTICAL }
                val scrollListener = NewsFeedScrollListener(
                    linearLayoutManager = linearLayoutManager, fragment = fragment
                ).also { scrollListener ->
                    fragment.nftCollectionsAdapter = scrollListener.apply {
                        isLoading = false
                        currentPage = 1
                    }
                    binding.rootScrollView.setOnScrollChangeListener(scrollListener)
                }
                binding.recyclerView.also { recyclerView ->
                    recyclerView.layoutManager = linearLayoutManager
                    recyclerView.itemAnimator = jp.wasabeef.recyclerview.animators.e()
                    // With nested scrolling off, paging follows rootScrollView, where the listener
                    // is attached.
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.adapter = this
                }
            }

            fragment.renderProfile(profile, newsFeedsPage)

            profile.newsFeedPaging?.lastPage?.also {
                fragment.nftCollectionsAdapter?.lastPage = it
            }
        }
    }
}

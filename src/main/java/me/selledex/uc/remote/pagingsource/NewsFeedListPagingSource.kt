/*
 * Loads a news feed page by page using 1-based page numbers. Each load passes the feed id, page
 * and load size to the injected loader, then runs the returned items through the post-processor
 * along with the feed source. The refresh key is taken from the page nearest the anchor position.
 */
package me.selledex.uc.remote.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.model.NewsFeedPaging
import me.selledex.uc.model.NewsFeedSource
import me.selledex.uc.remote.NewsFeedPostProcessor

class NewsFeedListPagingSource(
    private val id: String,
    private val loader: suspend (String, Int, Int) -> NewsFeedPaging,
    private val postProcessor: NewsFeedPostProcessor,
    private val newsFeedSource: NewsFeedSource,
) : PagingSource<Int, NewsFeed>() {

    override fun getRefreshKey(state: PagingState<Int, NewsFeed>): Int? {
        val position = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(position)
        // This recovers the anchor page's own number from a neighbouring key: a prevKey of 2 gives
        // 3, and with no prevKey a nextKey of 4 gives 3.
        return page?.prevKey?.plus(1)
            ?: state.closestPageToPosition(position)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsFeed> {
        return try {
            // A null key means the initial load, which starts at page 1.
            val page = params.key ?: 1
            val response = loader(id, page, params.loadSize)
            // A short or empty page means there is nothing more to load
            val nextPage = if (response.payload.size >= params.loadSize && response.payload.isNotEmpty()) {
                page + 1
            } else {
                null
            }
            LoadResult.Page(
                data = postProcessor.processNewsFeeds(response.payload, newsFeedSource),
                prevKey = if (page == 1) null else page - 1,
                nextKey = nextPage,
            )
        } catch (error: Exception) {
            // Any exception from loading or post-processing becomes an error result instead of
            // propagating.
            LoadResult.Error(error.toApiError())
        }
    }
}

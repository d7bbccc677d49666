/*
 * Pages the users who liked one news feed entry by passing its id, a page number starting at 1,
 * and the load size to the injected source. Items are emitted unchanged, and any exception is
 * converted by handle into a paging error result.
 */
package me.selledex.uc.remote.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.UserBrief
import me.selledex.uc.model.UsersPaging

class LikeUsersListPagingSource(
    private val newsFeedId: String,
    private val source: suspend (String, Int, Int) -> UsersPaging
) : PagingSource<Int, UserBrief>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserBrief> {
        return try {
            val position = params.key ?: STARTING_PAGE_INDEX
            val data = source.invoke(newsFeedId, position, params.loadSize).let {
                val nextPage = if (it.payload.size >= params.loadSize && it.payload.isNotEmpty()) position + 1 else null
                Triple(it.payload, nextPage, null)
            }
            LoadResult.Page(data.first, if (position == STARTING_PAGE_INDEX) null else position - 1, data.second)
        } catch (exception: Exception) {
            LoadResult.Error(exception.handle())
        }
    }

    /**
     * On refresh, this restarts from the page nearest the anchor: one past its previous key, or
     * one before its next key when it has none. With no anchor position it returns null, and
     * loading starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, UserBrief>): Int? {
        return state.anchorPosition?.let { anchorPos ->
            state.closestPageToPosition(anchorPos)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPos)?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }
}

/*
 * Pages product listings for one language by calling the injected source with that language, a
 * page number starting at 1, and the load size. Each returned product is stamped with that
 * language as its region before the page is emitted. Failures are converted by handle into a
 * paging error.
 */
package me.selledex.uc.remote.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.ChatToEarnProduct
import me.selledex.uc.model.ChatToEarnProducts

class ChatToEarnProductsPagingSource(
    private val language: String,
    private val source: suspend (String, Int, Int) -> ChatToEarnProducts
) : PagingSource<Int, ChatToEarnProduct>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatToEarnProduct> {
        return try {
            val position = params.key ?: STARTING_PAGE_INDEX
            val data = source.invoke(language, position, params.loadSize).let {
                // A page that is empty or shorter than the load size is treated as the end. For
                // example, with loadSize 20 and 20 items on page 1, the next key is 2.
                val nextPage = if (it.payload.size >= params.loadSize && it.payload.isNotEmpty()) position + 1 else null
                Triple(it.payload, nextPage, null)
            }
            data.first.forEach { it.region = language }
            LoadResult.Page(data.first, if (position == STARTING_PAGE_INDEX) null else position - 1, data.second)
        } catch (exception: Exception) {
            LoadResult.Error(exception.handle())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ChatToEarnProduct>): Int? {
        return state.anchorPosition?.let { anchorPos ->
            state.closestPageToPosition(anchorPos)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPos)?.nextKey?.minus(1)
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }
}

/*
 * Pages NFT gift payloads through the injected repository function, keyed by 1-based page numbers.
 * Each successful response's consumables go to the callback before the page is returned, and any
 * exception becomes LoadResult.Error via toApiError.
 */
package me.selledex.uc.remote.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.model.NFTGift
import me.selledex.uc.model.NFTGiftPayload
import me.selledex.uc.model.PetConsumables

class NFTGiftsPagingSource(
    private val consumablesCallback: (PetConsumables) -> Unit,
    private val repository: suspend (Int, Int, String?, Long?) -> NFTGift,
) : PagingSource<Int, NFTGiftPayload>() {

    override fun getRefreshKey(state: PagingState<Int, NFTGiftPayload>): Int? {
        // Gives the anchor page's own number from a neighbouring key, so prevKey 2 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NFTGiftPayload> {
        return try {
            val currentPage = params.key ?: 1
            // page, page size, then no chat room and no cursor.
            val response = repository(currentPage, params.loadSize, null, null)
            // A page is full at loadSize items or more, and the isNotEmpty check keeps a zero
            // loadSize from paging forever. With loadSize 20, 20 gifts on page 2 give next key 3,
            // while 12 end paging.
            val isFullPage =
                response.gifts.payload.size >= params.loadSize && response.gifts.payload.isNotEmpty()
            val nextPage = if (isFullPage) currentPage + 1 else null

            consumablesCallback(response.consumables)

            LoadResult.Page(
                data = response.gifts.payload,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            LoadResult.Error(e.toApiError())
        }
    }
}

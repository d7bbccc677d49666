/*
 * Loads pages of gift history for the Android Paging library by calling the injected source with a
 * page number, starting at 1, and the load size. Each item gets a display date string formatted
 * from its createdAt value. The date format is chosen from the stored user's language the first
 * time it is needed and then reused for later loads. Any exception, including a failed user
 * lookup, is passed through handle and returned as a paging error instead of being thrown.
 */
package me.selledex.uc.remote.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.text.SimpleDateFormat
import java.util.Date
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.model.ChatToEarnGiftsPayload
import me.selledex.uc.model.ChatToEarnHistory
import me.selledex.uc.model.getSelledexLanguage

class ChatToEarnGiftsPagingSource(
    private val source: suspend (Int, Int) -> ChatToEarnHistory,
    private val meDao: MeDao
) : PagingSource<Int, ChatToEarnGiftsPayload>() {

    /**
     * Built on the first load whose fetch succeeds and kept for the life of this source, so the
     * user record is not read again for each page.
     */
    private var dateFormatter: SimpleDateFormat? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatToEarnGiftsPayload> {
        return try {
            val position = params.key ?: STARTING_PAGE_INDEX
            val data = source.invoke(position, params.loadSize).let {
                // A null payload becomes an empty list, which also means there is no next page.
                // Example: with loadSize 20, position 2, lastPage 4, page 2 and 20 items returned,
                // the next key is 3.
                val payload = it.gifts.payload ?: emptyList()
                // paging stops at the last page or after page 5
                val nextPage = if (it.gifts.lastPage != position && it.gifts.page != 5
                    && payload.size >= params.loadSize && payload.isNotEmpty()
                ) position + 1 else null
                Triple(payload, nextPage, null)
            }
            if (dateFormatter == null) dateFormatter = getFormat()
            data.first.forEach { item -> item.date = dateFormatter!!.format(Date(item.createdAt)) }
            LoadResult.Page(data.first, if (position == STARTING_PAGE_INDEX) null else position - 1, data.second)
        } catch (exception: Exception) {
            LoadResult.Error(exception.handle())
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ChatToEarnGiftsPayload>): Int? {
        return state.anchorPosition?.let { anchorPos ->
            state.closestPageToPosition(anchorPos)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPos)?.nextKey?.minus(1)
        }
    }

    private suspend fun getFormat(): SimpleDateFormat {
        // If no user record is found, this throws, and load turns the exception into an error
        // result.
        val result = meDao.findUnmanaged()!!
        // Chinese gets a numeric year-month-day pattern, while other languages get day, short
        // month name and year.
        return SimpleDateFormat(if (result.getSelledexLanguage() == "zh") "yyyy-MM-d" else "d-MMM-yyyy", SystemUtils.getSelledexLocale())
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
    }
}

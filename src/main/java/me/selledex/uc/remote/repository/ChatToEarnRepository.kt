/*
 * Serves chat-to-earn data: paged product and gift-history lists as Flows, plus checkout and
 * chat-room gift calls wrapped in Result. Each Pager builds a new paging source from its factory
 * and passes in an API method reference, so the page-loading logic lives in the source. The
 * suspend calls catch any Exception, pass it through handle and return it as a failure. The
 * chat-room gift call writes its gift and rStar objects to Realm before returning, so local
 * storage matches the server response.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatToEarnChatRoomGift
import me.selledex.uc.model.ChatToEarnCheckout
import me.selledex.uc.model.ChatToEarnGiftsPayload
import me.selledex.uc.model.ChatToEarnProduct
import me.selledex.uc.model.Me
import me.selledex.uc.model.selledexLanguage
import me.selledex.uc.network.http.api.ChatToEarnApi
import me.selledex.uc.remote.pagingsource.ChatToEarnGiftsPagingSource
import me.selledex.uc.remote.pagingsource.ChatToEarnProductsPagingSource

class ChatToEarnRepository(
    private val context: Context,
    private val chatToEarnApi: ChatToEarnApi,
    private val chatRoomDao: ChatRoomDao,
    private val meDao: MeDao
) {

    companion object {
        const val PRODUCTS_PAGE_SIZE = 20
        const val GIFTS_PAGE_SIZE = 20
    }

    fun getProducts(me: Me): Flow<PagingData<ChatToEarnProduct>> {
        // The factory runs each time the Pager needs a new source, such as after invalidation.
        // Setting initialLoadSize to the page size makes the first load 20 items instead of the
        // library default of three pages.
        return Pager(
            config = PagingConfig(
                pageSize = PRODUCTS_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PRODUCTS_PAGE_SIZE
            ),
            pagingSourceFactory = {
                ChatToEarnProductsPagingSource(
                    me.selledexLanguage,
                    chatToEarnApi::getProducts
                )
            }
        ).flow
    }

    /**
     * The gift-history source gets meDao along with the API method.
     */
    fun getGifts(): Flow<PagingData<ChatToEarnGiftsPayload>> {
        return Pager(
            config = PagingConfig(
                pageSize = GIFTS_PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = GIFTS_PAGE_SIZE
            ),
            pagingSourceFactory = {
                ChatToEarnGiftsPagingSource(chatToEarnApi::getGiftsHistory, meDao)
            }
        ).flow
    }

    suspend fun checkout(productId: String): Result<ChatToEarnCheckout> {
        return try {
            // The request body is a single-entry map keyed "productId".
            val result = hashMapOf(
                "productId" to productId
            )

            Result.success(chatToEarnApi.checkout(result))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun getChatRoomGifts(
        chatRoomId: String
    ): Result<ChatToEarnChatRoomGift> {
        return try {
            val result = chatToEarnApi.gift(chatRoomId)
            // The gift can be null, and then only rStar is saved. The room id comes from the
            // response's chatRoom, not from the argument, and is set before the save.
            result.gift?.apply {
                this.chatRoomId = result.chatRoom.id
                RealmManager.save(this)
            }

            // rStar is always saved. If the Realm save throws, the caller gets a failure even
            // though the API call succeeded.
            result.rStar.apply {
                RealmManager.save(this)
            }
            Result.success(result)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }
}

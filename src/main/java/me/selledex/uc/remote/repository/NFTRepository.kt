/*
 * Turns the pet HTTP API into suspend calls that return Result, using the stored local user when
 * no id is given, and offers a paged gift-history stream. Every call catches Exception, passes it
 * through handle, and returns that as a failure instead of throwing.
 */
package me.selledex.uc.remote.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.model.NFTGiftPayload
import me.selledex.uc.model.NFTMintUrl
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NFTPets
import me.selledex.uc.model.PetConsumables
import me.selledex.uc.network.http.api.NFTPetsApi
import me.selledex.uc.remote.pagingsource.NFTGiftsPagingSource

class NFTRepository(
    private val nftPetsApi: NFTPetsApi,
    private val meDao: MeDao,
) {
    suspend fun getPets(): Result<NFTPets> =
        try { Result.success(nftPetsApi.getPets()) } catch (e: Exception) { Result.failure(e.handle()) }

    suspend fun getActive(userId: String?): Result<NFTPet> =
        try {
            // Falls back to the locally stored user when no id is given
            val id = if (userId.isNullOrEmpty()) {
                meDao.findUnmanaged()?.id?.toString() ?: throw IllegalStateException("No local user stored")
            } else {
                userId
            }
            Result.success(nftPetsApi.getActive(id))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }

    suspend fun getMintUrls(type: MintType): Result<NFTMintUrl> =
        try { Result.success(nftPetsApi.getMintUrls(type.string)) } catch (e: Exception) { Result.failure(e.handle()) }

    /**
     * The API response is discarded, so success only means the call did not throw.
     */
    suspend fun feed(petId: String): Result<Unit> =
        try { nftPetsApi.feed(petId); Result.success(Unit) } catch (e: Exception) { Result.failure(e.handle()) }

    suspend fun active(petId: String): Result<Unit> =
        try {
            nftPetsApi.active(petId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }

    /**
     * Twenty items per load, the first load included, with no placeholders; onConsumables is
     * handed to each new paging source.
     */
    fun getGifts(onConsumables: (PetConsumables) -> Unit): Flow<PagingData<NFTGiftPayload>> = Pager(
        PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        )
    ) {
        NFTGiftsPagingSource(onConsumables, nftPetsApi::getGiftHistory)
    }.flow

    suspend fun getChatRoomNewestGift(chatRoomId: String) =
        try {
            // Asks for a single gift in this chat room; an empty payload yields success with null.
            val resp = nftPetsApi.getGiftHistory(1, 1, chatRoomId, null)
            Result.success(resp.gifts.payload.firstOrNull())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }

    /**
     * The string value is what getMintUrls sends to the API.
     */
    enum class MintType(val string: String) {
        ALPHA_CELL("alpha_cell"),
        ROO("roo")
    }
}

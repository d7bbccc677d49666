/*
 * Small use cases over the engine, the session store and the HTTP clients. The observe use cases
 * re-query the engine on every tick of the repository's change counter. Because a StateFlow
 * replays its current value, a new collector gets the present session or chain at once. The other
 * classes read identities and balances over HTTP, order and mark the wallet listing, record
 * analytics steps and build links that open a wallet with a pairing URI.
 */
package com.valtatix.appkit.domain.usecase

import com.valtatix.android.explorer.GetWalletsUseCase
import com.valtatix.android.explorer.RecentWalletsRepository
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.pulse.SendEventUseCase
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.Session
import com.valtatix.appkit.domain.SessionRepository
import com.valtatix.appkit.domain.model.Identity
import com.valtatix.appkit.engine.AppKitEngine
import com.valtatix.foundation.network.HttpJson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger

class ObserveSessionUseCase(private val sessions: SessionRepository, private val engine: AppKitEngine) {
    operator fun invoke(): Flow<Session?> = sessions.changes.map { engine.getActiveSession() }
}

class ObserveSelectedChainUseCase(private val sessions: SessionRepository, private val engine: AppKitEngine) {
    operator fun invoke(): Flow<Modal.Model.Chain?> = sessions.changes.map { engine.getSelectedChain() }
}

class GetSelectedChainUseCase(private val engine: AppKitEngine) {
    operator fun invoke(): Modal.Model.Chain? = engine.getSelectedChain()
}

class SaveChainSelectionUseCase(private val engine: AppKitEngine) {
    operator fun invoke(chain: Modal.Model.Chain) = engine.selectChain(chain)
}

class DeleteSessionDataUseCase(private val sessions: SessionRepository) {
    operator fun invoke() = sessions.deleteSession()
}

/** Steps of the modal, recorded for the analytics server. */
class ModalEvents(private val sendEvent: SendEventUseCase) {
    suspend fun record(name: String, properties: String? = null) = sendEvent.send(name, "track", properties)
}

/** The account's name and avatar from the blockchain API (ENS and the like). */
class BlockchainRepository(private val http: HttpJson, private val projectId: String) {
    suspend fun getIdentity(address: String, chainId: String): Identity {
        val json = http.get("/v1/identity/$address?chainId=$chainId&projectId=$projectId")
        // optString gives "" for a missing field, and that becomes null here.
        return Identity(json.optString("name").ifEmpty { null }, json.optString("avatar").ifEmpty { null })
    }
}

class GetIdentityUseCase(private val repository: BlockchainRepository) {
    /**
     * Any exception from the request or the parsing yields null instead of reaching the caller.
     */
    suspend operator fun invoke(address: String, chainId: String): Identity? = runCatching { repository.getIdentity(address, chainId) }.getOrNull()
}

/** Balances read from a chain's own RPC node (eth_getBalance). */
class BalanceRpcRepository(private val client: OkHttpClient) {
    fun getBalance(rpcUrl: String, address: String, decimals: Int): BigDecimal {
        val body = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", "eth_getBalance").put("params", org.json.JSONArray().put(address).put("latest")).toString()
        // execute() blocks the calling thread until the node replies. use closes the response even
        // when parsing throws.
        client.newCall(Request.Builder().url(rpcUrl).post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { response ->
            val hex = JSONObject(response.body?.string().orEmpty()).getString("result")
            // The result is a hex quantity: "0xde0b6b3a7640000" is 10^18, and with 18 decimals
            // movePointLeft gives 1. A bare "0x" is read as zero, and a reply with no result field
            // throws from getString.
            return BigDecimal(BigInteger(hex.removePrefix("0x").ifEmpty { "0" }, 16)).movePointLeft(decimals)
        }
    }
}

class GetBalanceUseCase(private val repository: BalanceRpcRepository) {
    /**
     * stripTrailingZeros then toPlainString prints 1.500 as "1.5" and 10 as "10" rather than
     * "1E+1", giving e.g. "1.5 ETH". A missing rpcUrl or any failure gives null.
     */
    operator fun invoke(chain: Modal.Model.Chain, address: String): String? =
        chain.rpcUrl?.let { url -> runCatching { "${repository.getBalance(url, address, chain.token.decimal).stripTrailingZeros().toPlainString()} ${chain.token.symbol}" }.getOrNull() }
}

/** The wallets the modal lists: recommended first, excluded ones left out, installed ones marked. */
class WalletsDataRepository(private val getWallets: GetWalletsUseCase, private val recent: RecentWalletsRepository, private val excluded: List<String>, private val recommended: List<String>) {
    suspend fun getWallets(page: Int, search: String? = null): Pair<List<Wallet>, Int> {
        // Only the exclusions go to the fetch. The recommended ids reorder the fetched page below
        // but never add wallets that are not on it.
        val listing = getWallets(page, search, excluded, emptyList())
        val recentIds = recent.get()
        // Marks the fetched Wallet objects in place.
        listing.wallets.forEach { it.isRecent = it.id in recentIds }
        // sortedByDescending on a Boolean puts recommended wallets first. The sort is stable, so
        // it keeps the listing order within each group.
        return listing.wallets.sortedByDescending { it.id in recommended } to listing.totalCount
    }
}

class SaveRecentWalletUseCase(private val recent: RecentWalletsRepository) {
    operator fun invoke(wallet: Wallet) = recent.save(wallet.id)
}

class GetRecentWalletUseCase(private val recent: RecentWalletsRepository) {
    operator fun invoke(): String? = recent.get().firstOrNull()
}

/** Links that open a wallet with a pairing URI: its app link, else its universal link. */
class RedirectLinks {
    fun mobileLink(wallet: Wallet, uri: String): String? = wallet.mobileLink?.let { link ->
        val base = if (link.contains("://")) link else "$link://"
        (if (base.endsWith("/")) base else "$base/") + "wc?uri=" + java.net.URLEncoder.encode(uri, "UTF-8")
    }

    fun webLink(wallet: Wallet, uri: String): String? = wallet.webAppLink?.let { link ->
        (if (link.endsWith("/")) link else "$link/") + "wc?uri=" + java.net.URLEncoder.encode(uri, "UTF-8")
    }

    fun playStoreLink(wallet: Wallet): String? = wallet.playStore
}

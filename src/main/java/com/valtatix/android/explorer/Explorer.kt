/*
 * Calls the explorer API through HttpJson with project and SDK headers. It maps each wallet JSON
 * object to a Wallet, with missing or empty strings read as null. GetWalletsUseCase fetches a page
 * and then marks each wallet whose appPackage is installed. GetInstalledWalletsIdsUseCase fetches
 * the id to app-id pairs and keeps the ids whose app package resolves on this device.
 * RecentWalletsRepository keeps up to five ids as one comma-joined preference string.
 */
package com.valtatix.android.explorer

import android.content.pm.PackageManager
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.utils.PackageInfoUtils
import com.valtatix.foundation.network.HttpJson
import org.json.JSONObject
import java.net.URLEncoder

/**
 * page is the page that was asked for. totalCount is the response's "count", and 0 when the
 * response has none.
 */
data class WalletListing(val page: Int, val totalCount: Int, val wallets: List<Wallet>)

/** The explorer API: the wallets a project can offer, page by page. */
class ExplorerRepository(private val http: HttpJson, private val projectId: String, private val sdkType: String) {
    /**
     * A getter, so the map is built anew at each request. The version header is fixed.
     */
    private val headers get() = mapOf("x-project-id" to projectId, "x-sdk-type" to sdkType, "x-sdk-version" to "android-1.0.0")

    suspend fun getWallets(page: Int, search: String? = null, excludeIds: List<String> = emptyList(), includeIds: List<String> = emptyList()): WalletListing {
        val query = buildString {
            // For page 2 and no filters, the query is
            // "/getWallets?page=2&entries=40&platform=android". The search term is URL-encoded,
            // but the ids are joined with commas as they are.
            append("/getWallets?page=$page&entries=$ENTRIES&platform=android")
            search?.let { append("&search=${URLEncoder.encode(it, "UTF-8")}") }
            if (excludeIds.isNotEmpty()) append("&exclude=${excludeIds.joinToString(",")}")
            if (includeIds.isNotEmpty()) append("&include=${includeIds.joinToString(",")}")
        }
        val json = http.get(query, headers)
        val data = json.getJSONArray("data")
        // A missing "data" array or a wallet without "id" or "name" throws JSONException out of
        // the call.
        return WalletListing(page, json.optInt("count"), List(data.length()) { data.getJSONObject(it).toWallet() })
    }

    suspend fun getAndroidWalletsData(): List<Pair<String, String>> {
        val data = http.get("/getAndroidData", headers).getJSONArray("data")
        // Each pair is the wallet id and its Android app id. getString throws if either is
        // missing.
        return List(data.length()) { data.getJSONObject(it).let { w -> w.getString("id") to w.getString("app_id") } }
    }

    /**
     * optString gives "" for a missing key, and ifEmpty turns that into null, so absent and empty
     * fields both become null. The image URL is always built; with no image_id it ends in a bare
     * slash.
     */
    private fun JSONObject.toWallet() = Wallet(
        id = getString("id"),
        name = getString("name"),
        imageUrl = "https://api.web3modal.com/getWalletImage/${optString("image_id")}",
        homePage = optString("homepage").ifEmpty { null },
        order = optString("order").ifEmpty { null },
        mobileLink = optString("mobile_link").ifEmpty { null },
        playStore = optString("play_store").ifEmpty { null },
        webAppLink = optString("webapp_link").ifEmpty { null },
        linkMode = optString("link_mode").ifEmpty { null },
    )

    companion object {
        const val EXPLORER_URL = "https://api.web3modal.com"
        // Page size sent as the entries parameter.
        const val ENTRIES = 40
    }
}

class GetWalletsUseCase(private val repository: ExplorerRepository, private val installed: GetInstalledWalletsIdsUseCase) {
    suspend operator fun invoke(page: Int, search: String? = null, excludeIds: List<String> = emptyList(), includeIds: List<String> = emptyList()): WalletListing {
        val listing = repository.getWallets(page, search, excludeIds, includeIds)
        // Mutates the returned wallets in place. Each installed check is a synchronous
        // PackageManager call made inside this suspend function.
        listing.wallets.forEach { it.isWalletInstalled = installed.isInstalled(it.appPackage) }
        return listing
    }
}

/** Which listed wallets are installed on this device, by their Play Store package. */
class GetInstalledWalletsIdsUseCase(private val packageManager: PackageManager, private val repository: ExplorerRepository) {
    /**
     * A null package returns false without a lookup. From API 33 on, the PackageInfoFlags form is
     * used. Only NameNotFoundException maps to false; other exceptions propagate.
     */
    fun isInstalled(packageName: String?): Boolean = packageName != null && try {
        if (android.os.Build.VERSION.SDK_INT >= 33) PackageInfoUtils.queryPackageInfo(packageManager, packageName, PackageManager.PackageInfoFlags.of(0))
        else @Suppress("DEPRECATION") packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) { false }

    /**
     * Filters on the app id (second) and returns the matching wallet ids (first).
     */
    suspend operator fun invoke(): List<String> = repository.getAndroidWalletsData().filter { isInstalled(it.second) }.map { it.first }
}

/** The wallets recently used on this device, most recent first. */
class RecentWalletsRepository(private val prefs: android.content.SharedPreferences) {
    /**
     * Moves the id to the front, drops its old entry and keeps five. With "a,b,c" stored,
     * save("b") writes "b,a,c".
     */
    fun save(id: String) = prefs.edit().putString(KEY, (listOf(id) + get().filter { it != id }).take(5).joinToString(",")).apply()
    /**
     * No stored value gives an empty list, and empty segments are dropped, so an empty string also
     * reads as no ids.
     */
    fun get(): List<String> = prefs.getString(KEY, null)?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
    private companion object { const val KEY = "recent_wallets" }
}

/*
 * Wraps WalletApi calls so each returns a Kotlin Result instead of throwing, with caught
 * exceptions passed through handle(). Currency rates are the only cached call: SharedPreferences
 * holds a JSON copy of the rate map and the date of its last fetch. A same-day call skips the
 * network, and a failed fetch falls back to any stored copy. The other calls forward their
 * arguments as a string-keyed map body.
 */
package me.selledex.uc.remote.repository

import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.model.EstimateGasFeeResponse
import me.selledex.uc.model.SendResponse
import me.selledex.uc.model.TransactionHistoryResponse
import me.selledex.uc.model.WalletQueryBalanceResponse
import me.selledex.uc.network.http.api.WalletApi

class WalletRepository(
    private val walletApi: WalletApi,
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        private const val KEY_CURRENCY_RATES = "KEY_CURRENCY_RATES"
        private const val LAST_SYNC_CURRENCY_RATES_DATE = "LAST_SYNC_CURRENCY_RATES_DATE"
    }

    /**
     * Rates are fetched at most once per day; on a network failure the last cached rates are used.
     */
    suspend fun getCurrencyRates(): Result<Map<String, Double>> {

        val currentDate = DateUtils.getCurrentDate()
        // The stored date and the current date are compared as plain strings. A missing key gives
        // null, which never matches, so the first ever call always goes to the network.
        val isCached = sharedPreferences.getString(LAST_SYNC_CURRENCY_RATES_DATE, null) == currentDate

        if (isCached) {
            val json = sharedPreferences.getString(KEY_CURRENCY_RATES, null)
            return if (json != null) {
                // The anonymous TypeToken subclass keeps the generic Map<String, Double> type, so
                // Gson can rebuild the map instead of losing its type.
                Result.success(
                    Gson().fromJson<Map<String, Double>>(json, object : TypeToken<Map<String, Double>>() {}.type)
                )
            } else {
                // If the date matches but the rates key is absent, this fails without trying the
                // network.
                Result.failure(Exception("No cached data available"))
            }
        }

        return try {
            val data = walletApi.getCurrencyRates()
            val editor = sharedPreferences.edit()
            // Both keys go through one editor, so a single apply writes the rates and the sync
            // date together.
            editor.putString(KEY_CURRENCY_RATES, Gson().toJson(data))
            editor.putString(LAST_SYNC_CURRENCY_RATES_DATE, currentDate)
            editor.apply()
            Result.success(data)
        } catch (e: Exception) {
            // This fallback ignores the stored date, so rates from any earlier day are returned as
            // a success.
            val json = sharedPreferences.getString(KEY_CURRENCY_RATES, null)
            if (json != null) {
                Result.success(
                    Gson().fromJson<Map<String, Double>>(json, object : TypeToken<Map<String, Double>>() {}.type)
                )
            } else Result.failure(e.handle())
        }
    }

    suspend fun getBalance(): Result<WalletQueryBalanceResponse> = try {
        Result.success(walletApi.getBalance())
    } catch (e: Exception) {
        Result.failure(e.handle())
    }

    suspend fun queryHistory(): Result<TransactionHistoryResponse> = try {
        Result.success(walletApi.queryHistory())
    } catch (e: Exception) {
        Result.failure(e.handle())
    }


    /**
     * Null arguments are still put into the map as null values. The tokenType value is sent under
     * the "denom" key.
     */
    suspend fun send(to: String?, amount: String?, tokenType: String?, paymentType: String?): Result<SendResponse> =
        try {
            Result.success(
                walletApi.send(
                    hashMapOf(
                        "to" to to,
                        "amount" to amount,
                        "denom" to tokenType,
                        "paymentType" to paymentType,
                    )
                )
            )
        } catch (e: Exception) {
            Result.failure(e.handle())
        }

    suspend fun estimateGasFee(
        to: String?,
        amount: String?,
        tokenType: String?,
        paymentType: String?
    ): Result<EstimateGasFeeResponse> {
        // Only amount is checked here. The bare Exception is returned without handle(), and no
        // request is sent.
        if (amount == null) {
            return Result.failure(Exception())
        }
        return try {
            Result.success(
                walletApi.estimateGasFee(
                    hashMapOf(
                        "to" to to,
                        "amount" to amount,
                        "denom" to tokenType,
                        "paymentType" to paymentType,
                    )
                )
            )
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }


    suspend fun connectWallet(walletAddress: String?, signature: String?): Result<Unit> =
        try {
            walletApi.connect(
                hashMapOf(
                    "walletAddress" to walletAddress,
                    "signature" to signature,
                )
            )
            // The connect response is not used, so success only means the call did not throw.
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
}

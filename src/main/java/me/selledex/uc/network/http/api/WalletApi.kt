/*
 * Retrofit interface for the user's wallet: connect it, read its balance and history, and send
 * transactions. estimateGasFee posts to the simulation twin of the send path and returns a fee
 * estimate instead of a SendResponse.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.EstimateGasFeeResponse
import me.selledex.uc.model.SendResponse
import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.model.TransactionHistoryResponse
import me.selledex.uc.model.WalletQueryBalanceResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApi {
    @POST("wallets/connect")
    suspend fun connect(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @GET("wallets/query/balance")
    suspend fun getBalance(): WalletQueryBalanceResponse

    @GET("wallets/query/history")
    suspend fun queryHistory(): TransactionHistoryResponse

    @POST("wallets/tx/send")
    suspend fun send(@Body params: Map<String, @JvmSuppressWildcards Any?>): SendResponse

    @POST("wallets/tx/simulation/send")
    suspend fun estimateGasFee(@Body params: Map<String, @JvmSuppressWildcards Any?>): EstimateGasFeeResponse

    /**
     * Rates come back as a bare JSON object with string keys, and each value is parsed as a
     * Double. The path sits outside the wallets prefix.
     */
    @GET("currencyRates")
    suspend fun getCurrencyRates(): Map<String, Double>

    @POST("wallets/connect")
    suspend fun connectWallet(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    companion object {
        const val ENDPOINT = "wallets"
    }
}

/*
 * The EVM JSON-RPC client of the SDK: calls on the current chain through the SDK's RPC endpoint,
 * signed with the project's credentials like the AA service calls. An answer with an error is
 * thrown as a ServerException.
 */
package com.zendetor.api

import com.google.gson.JsonElement
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.EvmQuote
import com.zendetor.api.infrastructure.net.data.resp.EvmSwapTx
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.interceptor.BasicAuthInterceptor
import com.zendetor.base.model.JsonRpcRequest
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.utils.NetworkUtil
import com.zendetor.base.utils.prefixedHexToBigInteger
import java.math.BigInteger
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.POST

val ParticleNetwork.evm: EvmService
    get() = EvmService

object EvmService {
    internal interface EvmApi {
        @POST("/evm-chain")
        suspend fun rpc(@Body body: JsonRpcRequest): JsonRpcResponse<JsonElement>

        @POST("/evm-chain")
        suspend fun suggestedGasFees(@Body body: JsonRpcRequest): JsonRpcResponse<EvmGasResult>

        @POST("/evm-chain")
        suspend fun quote(@Body body: JsonRpcRequest): JsonRpcResponse<EvmQuote>

        @POST("/evm-chain")
        suspend fun swap(@Body body: JsonRpcRequest): JsonRpcResponse<EvmSwapTx>
    }

    private val api: EvmApi by lazy {
        val client = NetworkUtil.okHttpClient.newBuilder()
            .addInterceptor(BasicAuthInterceptor(ParticleNetwork.projectUUID, ParticleNetwork.projectClientID))
            .build()
        NetworkUtil.getRetrofit("https://rpc.particle.network", client).create(EvmApi::class.java)
    }

    private fun request(method: String, params: List<Any?>) =
        JsonRpcRequest(ParticleNetwork.getChainId(), UUID.randomUUID().toString(), "2.0", method, params)

    private fun <T> JsonRpcResponse<T>.orThrow(): JsonRpcResponse<T> = error?.let { throw ServerException(it) } ?: this

    /** Any JSON-RPC call on the current chain, answered as the server answers it. */
    suspend fun rpc(method: String, params: List<Any?>): JsonRpcResponse<JsonElement> = api.rpc(request(method, params))

    /** The native balance of the address, in wei. */
    suspend fun getBalance(address: String): BigInteger =
        api.rpc(request("eth_getBalance", listOf(address, "latest"))).orThrow().result.asString.prefixedHexToBigInteger()

    suspend fun suggestedGasFees(): JsonRpcResponse<EvmGasResult> =
        api.suggestedGasFees(request("particle_suggestedGasFees", emptyList())).orThrow()

    /** The ERC-20 allowance the owner gave the spender on the token (allowance(address,address)). */
    suspend fun allowance(token: String, owner: String, spender: String): BigInteger {
        val data = "0xdd62ed3e" + owner.removePrefix("0x").padStart(64, '0') + spender.removePrefix("0x").padStart(64, '0')
        val call = mapOf("to" to token, "data" to data)
        return api.rpc(request("eth_call", listOf(call, "latest"))).orThrow().result.asString.prefixedHexToBigInteger()
    }

    /** A quote for swapping amount of one token for another from the wallet's address; null when there is none. */
    suspend fun swapQuote(walletAddress: String, fromToken: String, toToken: String, amount: BigInteger): EvmQuote? =
        api.quote(request("particle_swap_getQuote", listOf(walletAddress, mapOf("fromTokenAddress" to fromToken, "toTokenAddress" to toToken, "amount" to amount.toString()))))
            .orThrow().result

    /** The transaction that swaps amount through the quoted provider. */
    suspend fun swapTransaction(walletAddress: String, fromToken: String, toToken: String, amount: BigInteger, provider: String): EvmSwapTx =
        api.swap(request("particle_swap_getSwap", listOf(walletAddress, mapOf("fromTokenAddress" to fromToken, "toTokenAddress" to toToken, "amount" to amount.toString(), "provider" to provider))))
            .orThrow().result
}

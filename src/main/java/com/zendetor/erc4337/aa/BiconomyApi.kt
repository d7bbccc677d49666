/*
 * Declares the Retrofit calls for the four particle_aa JSON-RPC operations.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.model.JsonRpcRequest
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import retrofit2.http.Body
import retrofit2.http.POST

internal interface BiconomyApi {

    /**
     * All four calls post to one path, so only the JsonRpcRequest body tells them apart. Because
     * the path begins with a slash, Retrofit resolves it from the host root of the base URL.
     */
    @POST("/evm-chain")
     suspend fun particleBiconomyGetSmartAccount(@Body body: JsonRpcRequest): JsonRpcResponse<List<SmartAccountInfo>>

    @POST("/evm-chain")
     suspend fun particleBiconomyGetFeeQuotes(@Body body: JsonRpcRequest): JsonRpcResponse<FeeQuotesResult>

    @POST("/evm-chain")
     suspend fun particleCreateUserOp(@Body body: JsonRpcRequest): JsonRpcResponse<VerifyingPaymasterToken>

    @POST("/evm-chain")
     suspend fun particleSendUserOp(@Body body: JsonRpcRequest): JsonRpcResponse<String>

}

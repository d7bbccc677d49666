/*
 * Declares an account abstraction service; ParticleNetwork keeps registered ones in a map keyed by
 * their provider's apiName and version and hands out the one stored as chosen. Most inputs are
 * nullable and chainId defaults to null. rpc methods return the whole JSON-RPC response, so
 * callers check isSuccess or error.
 */
package com.zendetor.base.iaa

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import network.particle.chains.ChainInfo

/** Account abstraction (ERC-4337): smart account lookups, fee quotes and user operations. */
interface IAAService {
    fun getSupportChainInfos(): List<ChainInfo>

    fun isSupportChainInfo(chainInfo: ChainInfo): Boolean

    /**
     * AuthCore calls this with the stored EVM address, and answers null itself when none is
     * stored.
     */
    suspend fun getSmartAccount(eosAddress: String?): SmartAccountInfo?

    fun getSmartAccountSync(eosAddress: String): SmartAccountInfo?

    fun getSmartAccountSync(eoaAddress: String, apiName: String, chainId: Long, version: String): SmartAccountInfo?

    suspend fun getSmartAccounts(eosAddresses: List<String>?): List<SmartAccountInfo>

    suspend fun getAllProvidersSmartAccounts(eosAddresses: List<String>?): List<SmartAccountInfo>

    suspend fun rpcGetSmartAccount(
        eoaAddresses: List<String>?,
        chainId: Long? = null,
        iAAProviders: List<IAAProvider>? = null,
    ): JsonRpcResponse<List<SmartAccountInfo>>

    suspend fun isDeploy(eoaAddress: String?): Boolean

    fun getSmartAddress(eosAddress: String): String?

    suspend fun rpcGetFeeQuotes(eoaAddress: String?, transactions: List<String>?, chainId: Long? = null): JsonRpcResponse<FeeQuotesResult>

    /**
     * The returned VerifyingPaymasterToken carries the user operation and the userOpHash its owner
     * signs.
     */
    suspend fun rpcCreateUserOp(
        eoaAddress: String?,
        transactions: List<String>?,
        feeModeToken: FeeModeToken?,
        chainId: Long? = null,
    ): JsonRpcResponse<VerifyingPaymasterToken>

    suspend fun rpcSendUserOp(eoaAddress: String?, userOp: UserOp?, chainId: Long? = null): JsonRpcResponse<String>

    /**
     * Results arrive through sendCallback as a SignOutput or an ErrorInfo, not as a return value;
     * the String form takes one transaction, the List form a batch.
     */
    suspend fun quickSendTransaction(
        transactions: String?,
        feeMode: FeeMode?,
        messageSigner: MessageSigner?,
        sendCallback: WebServiceCallback<SignOutput>?,
        chainId: Long? = null,
    )

    suspend fun quickSendTransaction(
        transactions: List<String>?,
        feeMode: FeeMode?,
        messageSigner: MessageSigner?,
        sendCallback: WebServiceCallback<SignOutput>?,
        chainId: Long? = null,
    )

    suspend fun deployWalletContract(messageSigner: MessageSigner?, feeMode: FeeMode?)

    /**
     * Its apiName and version form the registry key, so they must stay fixed while the service is
     * registered.
     */
    fun getIAAProvider(): IAAProvider

    fun enableAAMode()

    fun disableAAMode()

    fun isAAModeEnable(): Boolean
}

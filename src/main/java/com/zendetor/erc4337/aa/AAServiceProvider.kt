/*
 * Gives app code one entry point for ERC-4337 smart accounts: it builds JSON-RPC requests, sends
 * them through a Retrofit interface, and runs the sign-and-submit flow for user operations. Each
 * RPC helper wraps an AccountConfig built from the active IAAProvider's apiName and version plus
 * the owner EOA address, stamps a random UUID id and version "2.0", and falls back to the current
 * chain id when none is given. quickSendTransaction picks a path by fee mode and always ends with
 * the MessageSigner signing the userOpHash, the signature being written into the userOp, and
 * rpcSendUserOp submitting it. Results reach the caller only through the WebServiceCallback.
 * Account lookups, the enable and disable switches and chain support checks delegate to
 * ERC4337Utils and chain extension functions.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.interceptor.BasicAuthInterceptor
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.model.JsonRpcRequest
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.SmartAccountInfo
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.NetworkUtil
import com.zendetor.base.utils.json2Map
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.getSupportedERC437Chains
import com.zendetor.erc4337.utils.ERC4337Utils

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import network.particle.chains.ChainInfo

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object AAServiceProvider {

    private var aaProvider: IAAProvider? = null

    /**
     * JSON-RPC protocol version written into every request this object builds.
     */
    private const val RPC_VERSION = "2.0"

    /**
     * Built once, when the object is first initialised, so the project credentials and the debug
     * flag are read at that moment; later changes to them do not reach this client.
     */
    private val biconomyApi: BiconomyApi = run {
        // newBuilder derives a new client from the shared one, so the interceptors added here
        // apply only to these calls and leave the shared client unchanged.
        val okHttpClient = NetworkUtil.okHttpClient.newBuilder().run {
            // Every request carries basic auth made from the project UUID and client ID.
            addInterceptor(
                BasicAuthInterceptor(
                    ParticleNetwork.projectUUID,
                    ParticleNetwork.projectClientID,
                )
            )
            // In debug builds requests and responses are logged at BODY level, which includes
            // headers and full bodies.
            if (ParticleNetwork.isDebug()) {
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                addInterceptor(loggingInterceptor)
            }
            build()
        }
        // All RPC calls go to one fixed base URL; the path and method of each call come from the
        // API interface.
        NetworkUtil.getRetrofit("https://rpc.particle.network", okHttpClient).create(BiconomyApi::class.java)
    }

    /**
     * Reads the provider from the AA service on every call, so switching providers changes the
     * apiName and version used by later requests.
     */
    fun getIAAProvider(): IAAProvider {
        return ParticleNetwork.getAAService().getIAAProvider()
    }

    /**
     * Resolves smart account info for several owner addresses, either for the active provider or
     * for every given provider that supports the current chain.
     */
    suspend fun rpcGetSmartAccount(
        eoaAddresses: List<String>,
        chainId: Long?,
        iAAProviders: List<IAAProvider>? = null
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        // With a provider list, every supporting provider gets one config per address. Example:
        // two providers that both support the chain and three addresses give six configs; if only
        // one supports it, three.
        val params = iAAProviders?.let {
            val list = mutableListOf<AccountConfig>()
            for (provider in it) {
                // Support is checked against the current chain id, not against the chainId
                // argument.
                if (provider.getSupportedChainIds().contains(ParticleNetwork.getChainId())) {
                    list += eoaAddresses.map { address ->
                        AccountConfig(provider.apiName, provider.version, address)
                    }
                }
            }
            list
        } ?: eoaAddresses.map {
            AccountConfig(getIAAProvider().apiName, getIAAProvider().version, it)
        }
        // The chainId argument wins when given; otherwise the current chain is used.
        val index = chainId ?: ParticleNetwork.getChainId()
        val request = JsonRpcRequest(
            index,
            UUID.randomUUID().toString(),
            RPC_VERSION,
            BiconomyReqBodyMethod.particleBiconomyGetSmartAccount.value,
            params,
        )
        return biconomyApi.particleBiconomyGetSmartAccount(request)
    }

    /**
     * Asks the server for fee quotes covering a batch of transactions, sent as params [config with
     * API key, list of transaction maps].
     */
    suspend fun rpcGetFeeQuotes(
        eoaAddress: String,
        transactions: List<String>,
        chainId: Long?
    ): JsonRpcResponse<FeeQuotesResult> {
        // The API key is looked up for the current chain, whatever chainId is passed.
        val erc4337ApiKey =
            ERC4337Utils.getERC4337ApiKey(ParticleNetwork.getChainId())
        // Each entry is decoded from prefixed hex and then turned into a map by json2Map, so every
        // string must be prefixed hex of the form json2Map expects.
        val transactionMaps = transactions.map {
            json2Map(HexUtils.decodeWithPrefix(it))
        }
        val iaaProvider = getIAAProvider()
        val params = listOf(
            AccountConfig(
                iaaProvider.apiName,
                iaaProvider.version,
                eoaAddress,
                erc4337ApiKey,
            ), transactionMaps
        )
        val index = chainId ?: ParticleNetwork.getChainId()
        val request = JsonRpcRequest(
            index,
            UUID.randomUUID().toString(),
            RPC_VERSION,
            BiconomyReqBodyMethod.particleAAGetFeeQuotes.value,
            params,
        )
        return biconomyApi.particleBiconomyGetFeeQuotes(request)
    }

    /**
     * Creates a user operation on the server. The request shape depends on whether transactions
     * are given.
     */
    suspend fun rpcCreateUserOp(
        eoaAddress: String,
        transactions: List<String>?,
        feeModeToken: FeeModeToken?,
        chainId: Long?
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        val erc4337ApiKey =
            ERC4337Utils.getERC4337ApiKey(ParticleNetwork.getChainId())
        val iaaProvider = getIAAProvider()
        val config = AccountConfig(
            iaaProvider.apiName,
            iaaProvider.version,
            eoaAddress,
            erc4337ApiKey,
        )
        // With transactions, each is decoded by EVMTransactionUtil and reduced to to/value/data
        // maps, and the request is sent for the given chain, or the current one when none is given.
        if (transactions != null) {
            val transactionsDecoded = transactions.map { EVMTransactionUtil.decodeTransaction(it) }
            val params = if (feeModeToken != null) {
                listOf(
                    config,
                    processTrans(transactionsDecoded),
                    feeModeToken.feeQuote,
                    feeModeToken.tokenPaymasterAddress,
                )
            } else {
                listOf(config, processTrans(transactionsDecoded))
            }
            val request = JsonRpcRequest(
                chainId ?: ParticleNetwork.getChainId(),
                UUID.randomUUID().toString(),
                RPC_VERSION,
                BiconomyReqBodyMethod.particleAAcreateUserOp.value,
                params,
            )
            return biconomyApi.particleCreateUserOp(request)
        } else {
            // Without transactions, the fee quote and token paymaster address from feeModeToken go
            // in the params after the absent transaction list.
            val index = chainId ?: ParticleNetwork.getChainId()
            // feeModeToken must be non-null on this branch, or the !! throws a
            // NullPointerException before any request is sent.
            val params = listOf(
                config,
                transactions,
                feeModeToken!!.feeQuote,
                feeModeToken.tokenPaymasterAddress,
            )
            val request = JsonRpcRequest(
                index,
                UUID.randomUUID().toString(),
                RPC_VERSION,
                BiconomyReqBodyMethod.particleAAcreateUserOp.value,
                params,
            )
            return biconomyApi.particleCreateUserOp(request)
        }
    }

    /**
     * whether the smart wallet is deployed
     */
    suspend fun isDeploy(eoaAddress: String): Boolean {
        // True if either lookup reports the account as deployed. The second lookup runs only when
        // the first does not return true.
        return try {
            getSmartAccount(eoaAddress)?.isDeployed == true || ERC4337Utils.getSmartAccount(
                eoaAddress,
                true,
            )?.isDeployed == true
        } catch (error: Exception) {
            // Any exception, including a network failure, is reported as not deployed rather than
            // passed on.
            error.printStackTrace()
            false
        }
    }

    /**
     * placeholder, does nothing
     */
    suspend fun deployWalletContract(messageSigner: MessageSigner, feeMode: FeeMode) {

    }

    /**
     * AA mode quick send transactions
     * supported send transactions batch
     * LegacyTransaction and EIP-1559Transaction
     *
     * @param messageSigner must sign interface implementation
     * @param feeMode getGas fee mode
     * @param transactions evm transactions rlp hex
     * @param sendCallback AA quick transactions callback
     * @param chainId send chainId
     */
    suspend fun quickSendTransaction(
        transactions: List<String>,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        sendCallback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        // An empty batch fails at once with code -1, and no RPC is made.
        try {
            if (transactions.isEmpty()) {
                withContext(Dispatchers.Main) {
                    sendCallback.failure(ErrorInfo("transactions is empty", -1))
                }
                return
            }

            when (feeMode) {
                // ERC20 token
                is FeeModeToken -> {
                    // Token mode creates the user operation on the server from the chosen fee
                    // quote.
                    sendWithFeeQuote(
                        messageSigner, transactions, feeMode, sendCallback, chainId
                    )
                }   // Gasless
                is FeeModeGasless -> {
                    // Uses the gasless quote already held by the fee mode; only when it is null
                    // are fresh fee quotes fetched for these transactions.
                    val verifyingPaymasterGasless =
                        feeMode.verifyingPaymasterGasless ?: run {
                            val response =
                                ParticleNetwork.getAAService().rpcGetFeeQuotes(
                                    messageSigner.eoaAddress(), transactions, chainId
                                )
                            val verifyingPaymasterNative =
                                response.result.verifyingPaymasterGasless
                                    ?: run {
                                        withContext(Dispatchers.Main) {
                                            sendCallback.failure(
                                                ErrorInfo("verifyingPaymasterGasless is null", -1)
                                            )
                                        }
                                        // run is inline, so this return leaves
                                        // quickSendTransaction itself once the failure has been
                                        // reported.
                                        return
                                    }
                            verifyingPaymasterNative
                        }

                    // The userOp object is the one held by the quote, so the signature written
                    // below changes that same object.
                    val userOp = verifyingPaymasterGasless.userOp
                    val userOpHash = verifyingPaymasterGasless.userOpHash

                    // signMessage is started on the main dispatcher; its callback may arrive on
                    // any thread, so success starts its own IO coroutine to send the operation.
                    withContext(Dispatchers.Main) {
                        messageSigner.signMessage(userOpHash,
                            object : WebServiceCallback<SignOutput> {
                                override fun success(output: SignOutput) {
                                    // This scope is not tied to the caller's coroutine, so
                                    // cancelling the caller does not stop a submission that has
                                    // started.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        try {
                                            // A null signature throws here; the catch below turns
                                            // it into "send user operation failed".
                                            userOp.signature = output.signature!!
                                            val rpcSendUserOpResponse = rpcSendUserOp(
                                                messageSigner.eoaAddress(), userOp, chainId
                                            )
                                            // On success the string result of the send call is
                                            // handed back wrapped in SignOutput.
                                            if (rpcSendUserOpResponse.isSuccess()) {
                                                withContext(Dispatchers.Main) {
                                                    sendCallback.success(
                                                        SignOutput(rpcSendUserOpResponse.result)
                                                    )
                                                }
                                            } else {
                                                withContext(Dispatchers.Main) {
                                                    val error = rpcSendUserOpResponse.error
                                                    // A missing error message or code becomes an empty
                                                    // string or -1.
                                                    sendCallback.failure(
                                                        ErrorInfo(error?.message ?: "", error?.code ?: -1)
                                                    )
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            withContext(Dispatchers.Main) {
                                                sendCallback.failure(
                                                    ErrorInfo("send user operation failed", -1)
                                                )
                                            }
                                        }
                                    }
                                }

                                // A signing failure goes straight to the caller, on whatever
                                // thread the signer used.
                                override fun failure(errMsg: ErrorInfo) {
                                    sendCallback.failure(errMsg)
                                }
                            }
                        )
                    }
                }
                // Native
                is FeeModeNative -> {
                    // Native mode follows the gasless flow, but takes the native quote.
                    val verifyingPaymasterNative =
                        feeMode.verifyingPaymasterNative ?: run {
                            val response =
                                ParticleNetwork.getAAService().rpcGetFeeQuotes(
                                    messageSigner.eoaAddress(), transactions, chainId
                                )
                            val verifyingPaymasterNative = response.result.verifyingPaymasterNative
                                ?: run {
                                    withContext(Dispatchers.Main) {
                                        sendCallback.failure(
                                            ErrorInfo("verifyingPaymasterNative is null", -1)
                                        )
                                    }
                                    return
                                }
                            verifyingPaymasterNative
                        }

                    val userOp = verifyingPaymasterNative.userOp
                    val userOpHash = verifyingPaymasterNative.userOpHash

                    withContext(Dispatchers.Main) {
                        // Unlike the gasless path, this call also passes chainId to the signer.
                        messageSigner.signMessage(userOpHash,
                            object : WebServiceCallback<SignOutput> {
                                override fun success(output: SignOutput) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        try {
                                            userOp.signature = output.signature!!
                                            val rpcSendUserOpResponse = rpcSendUserOp(
                                                messageSigner.eoaAddress(), userOp, chainId
                                            )
                                            if (rpcSendUserOpResponse.isSuccess()) {
                                                withContext(Dispatchers.Main) {
                                                    sendCallback.success(
                                                        SignOutput(rpcSendUserOpResponse.result)
                                                    )
                                                }
                                            } else {
                                                withContext(Dispatchers.Main) {
                                                    val error = rpcSendUserOpResponse.error
                                                    sendCallback.failure(
                                                        ErrorInfo(error?.message ?: "", error?.code ?: -1)
                                                    )
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            withContext(Dispatchers.Main) {
                                                sendCallback.failure(
                                                    ErrorInfo("send user operation failed", -1)
                                                )
                                            }
                                        }
                                    }
                                }

                                override fun failure(errMsg: ErrorInfo) {
                                    sendCallback.failure(errMsg)
                                }

                            }, chainId
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown before or while signing starts, such as a failed fee quote
            // request, and reports them with the exception's message and code -1.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                sendCallback.failure(ErrorInfo(e.message ?: "", -1))
            }
        }
    }

    /**
     *  erc20 token mode
     */
    private suspend fun sendWithFeeQuote(
        messageSigner: MessageSigner,
        unsignedTransactions: List<String>,
        feeModeToken: FeeModeToken,
        sendCallback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    ) {
        // Any error object in the create response is passed to the caller unchanged, and no
        // signing happens.
        val eoaAddress = messageSigner.eoaAddress()
        val rpcCreateUserOpResponse =
            rpcCreateUserOp(eoaAddress, unsignedTransactions, feeModeToken, chainId)

        val error = rpcCreateUserOpResponse.error
        if (error != null) {
            val message = error.message
            val code = error.code
            withContext(Dispatchers.Main) {
                sendCallback.failure(ErrorInfo(message, code))
            }
            return
        }

        // Without an error, the result is taken as present and holds the userOp and its hash.
        val verifyingPaymasterToken = rpcCreateUserOpResponse.result
        val userOp = verifyingPaymasterToken.userOp
        val userOpHash = verifyingPaymasterToken.userOpHash

        withContext(Dispatchers.Main) {
            messageSigner.signMessage(userOpHash,
                object : WebServiceCallback<SignOutput> {
                    // Same submit flow as in quickSendTransaction: sign the hash, set the
                    // signature, send, and report on the main dispatcher.
                    override fun success(output: SignOutput) {
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                userOp.signature = output.signature!!
                                val rpcSendUserOpResponse = rpcSendUserOp(
                                    messageSigner.eoaAddress(), userOp, chainId
                                )
                                if (rpcSendUserOpResponse.isSuccess()) {
                                    withContext(Dispatchers.Main) {
                                        sendCallback.success(
                                            SignOutput(rpcSendUserOpResponse.result)
                                        )
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        val sendError = rpcSendUserOpResponse.error
                                        sendCallback.failure(
                                            ErrorInfo(sendError?.message ?: "", sendError?.code ?: -1)
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                withContext(Dispatchers.Main) {
                                    sendCallback.failure(ErrorInfo("send user operation failed", -1))
                                }
                            }
                        }
                    }

                    // A signing failure is forwarded as is, on the signer's thread.
                    override fun failure(errMsg: ErrorInfo) {
                        sendCallback.failure(errMsg)
                    }
                }
            )
        }

    }

    /**
     * AA mode quick send transactions
     * supported send a transaction
     * LegacyTransaction and EIP-1559Transaction
     *
     * @param messageSigner must sign interface implementation
     * @param feeMode getGas fee mode
     * @param transaction evm transaction rlp hex
     * @param sendCallback AA quick transactions callback
     */
    suspend fun quickSendTransaction(
        transaction: String,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        sendCallback: WebServiceCallback<SignOutput>,
        chainId: Long?
    ) {
        // A single transaction is sent as a batch of one, so all the checks and fee paths of the
        // list version apply.
        quickSendTransaction(listOf(transaction), feeMode, messageSigner, sendCallback, chainId)
    }

    /**
     * send UserOp
     * @param eoaAddress eoa wallet address
     * @param userOp userOp
     * @return Biconomy jsonrpc result
     */
    suspend fun rpcSendUserOp(
        eoaAddress: String,
        userOp: UserOp,
        chainId: Long?
    ): JsonRpcResponse<String> {
        // The request params are [config, userOp]; the userOp should already carry its signature,
        // because the flows above set it just before this call.
        val erc4337ApiKey =
            ERC4337Utils.getERC4337ApiKey(ParticleNetwork.getChainId())
        val iaaProvider = getIAAProvider()
        val config = AccountConfig(
            iaaProvider.apiName,
            iaaProvider.version,
            eoaAddress,
            erc4337ApiKey,
        )
        // chainId picks the target chain, but the API key still comes from the current chain.
        val index = chainId ?: ParticleNetwork.getChainId()
        val request = JsonRpcRequest(
            index,
            UUID.randomUUID().toString(),
            RPC_VERSION,
            BiconomyReqBodyMethod.particleAASendUserOp.value,
            listOf(config, userOp),
        )
        return biconomyApi.particleSendUserOp(request)
    }

    /**
     * enable AA mode
     */
    fun enableAAMode() {
        // Switches AA mode on through ERC4337Utils; isAAModeEnable reports the same flag.
        ERC4337Utils.enable4337()
    }

    /**
     * disable AA mode
     */
    fun disableAAMode() {
        ERC4337Utils.disable4337()
    }

    /**
     * get smart account
     *
     * @param eosAddress eos wallet address
     *
     * @return AA wallet
     */
     suspend fun getSmartAccount(eosAddress: String): SmartAccountInfo? {
        // Suspending lookup for the active setup; the result is null when ERC4337Utils returns no
        // account.
        return ERC4337Utils.getSmartAccount(eosAddress)
    }

    /**
     * get smart account
     *
     * @param eosAddress eos wallet address
     *
     * @return AA wallet
     */
     fun getSmartAccountSync(eosAddress: String): SmartAccountInfo? {
        // Blocking form of the same lookup, for callers outside a coroutine.
        return ERC4337Utils.getSmartAccountSync(eosAddress)
    }

    /**
     * get smart account
     *
     * @param eoaAddress eos wallet address
     *
     * @return AA wallet
     */
    fun getSmartAccountSync(
        eoaAddress: String,
        apiName: String,
        chainId: Long,
        version: String
    ): SmartAccountInfo? {
        // Looks up the account for an explicit provider name, chain and version instead of the
        // active ones.
        return ERC4337Utils.getSmartAccountSync(eoaAddress, apiName, chainId, version)
    }

    /**
     * get smart address
     */
    fun getSmartAddress(eosAddress: String): String? {
        // Uses the active provider and the current chain, so the address returned changes when
        // either one changes.
        val apiName = getIAAProvider().apiName
        val version = getIAAProvider().version
        return ERC4337Utils.getSmartAddress(eosAddress, apiName, ParticleNetwork.getChainId(), version)
    }

    /**
     * get smart accounts
     * @param eosAddresses eos wallet address list
     */
     suspend fun getSmartAccounts(eosAddresses: List<String>): List<SmartAccountInfo> {
        // Batch lookup for several owner addresses with the active setup.
        return ERC4337Utils.getSmartAccounts(eosAddresses)
    }

    /**
     * get all providers smart accounts
     */
     suspend fun getAllProvidersSmartAccounts(
        eosAddresses: List<String>, iAAProviders: List<IAAProvider>
    ): List<SmartAccountInfo> {
        // Combines lookups across all the given providers, each by its own name and version.
        return ERC4337Utils.getAllProvidersSmartAccounts(eosAddresses, iAAProviders)
    }

    /**
     * Whether the chain supports ERC-4337
     */
    fun isSupportChainInfo(chainInfo: ChainInfo): Boolean {
        // Delegates to the ChainInfo extension that tells whether the chain supports ERC-4337.
        return chainInfo.isSupportedERC4337()
    }

    /**
     * Get chains supporting ERC-4337
     */
    fun getSupportChainInfos(): List<ChainInfo> {
        // Lists the chains that support ERC-4337, as given by the ChainInfo extension.
        return ChainInfo.getSupportedERC437Chains()
    }

    /**
     * AA Mode is enable
     */
    fun isAAModeEnable(): Boolean {
        return ERC4337Utils.is4337Enabled()
    }

    /**
     * converts transactions to to/value/data maps
     */
    private fun processTrans(trans: List<EVMTransaction?>): List<Map<String, String>> {
        val transList = mutableListOf<Map<String, String>>()
        for (transaction in trans) {
            val transMap = mutableMapOf<String, String>()
            // Any entry that is not LegacyTransactionData is cast to EIP1559TransactionData, so a
            // null entry or any other type throws at the cast.
            when (transaction) {
                is LegacyTransactionData -> {
                    // to, value and data must all be non-null, or the !! throws and the whole
                    // batch fails.
                    transMap["to"] = transaction.to!!
                    transMap["value"] = transaction.value!!
                    transMap["data"] = transaction.data!!
                }
                else -> {
                    transMap["to"] = (transaction as EIP1559TransactionData).to!!
                    transMap["value"] = transaction.value!!
                    transMap["data"] = transaction.data!!
                }
            }
            transList.add(transMap)
        }
        return transList
    }
}

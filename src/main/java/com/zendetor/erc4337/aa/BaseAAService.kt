/*
 * Gives every IAAService method except getIAAProvider a default body that forwards the call, with
 * its arguments unchanged, to AAServiceProvider and returns its result. The defaults pass no
 * reference to the implementing service, so they behave the same in every implementation; only
 * getIAAProvider, which has no body, must be written by each service. To change any other
 * behaviour, a service overrides that method, which bypasses AAServiceProvider for it alone.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.VerifyingPaymasterToken
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.iaa.IAAProvider
import com.zendetor.base.iaa.IAAService
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.SmartAccountInfo
import network.particle.chains.ChainInfo

interface BaseAAService : IAAService{


    /**
     * Supported specific ChainInfo list of chain information
     */
    override fun getSupportChainInfos(): List<ChainInfo> {
        // No chain or provider detail from the implementing service is passed, so every service
        // keeping this default reports the same list.
        return AAServiceProvider.getSupportChainInfos()
    }
    /**
     * Determines whether the given ChainInfo is supported
     * @param chainInfo
     */
    override fun isSupportChainInfo(chainInfo: ChainInfo): Boolean {
        return AAServiceProvider.isSupportChainInfo(chainInfo)
    }
    /**
     * Asynchronously obtain Smart Aaccount
     * @param eosAddress EOA Address
     * @return SmartAccountInfo Smart Aaccount
     */
    override suspend fun getSmartAccount(eosAddress: String?): SmartAccountInfo? {
        // AAServiceProvider.getSmartAccount takes a non-null address, so a null eosAddress fails
        // here.
        return AAServiceProvider.getSmartAccount(eosAddress!!)
    }
    /**
     * Synchronously retrieve an EOA address and return a smart contract wallet address
     * @param eosAddress EOA Address
     */
    override fun getSmartAccountSync(eosAddress: String): SmartAccountInfo? {
        // Unlike the suspend overload, this cannot suspend, so the calling thread waits until
        // AAServiceProvider returns the account. The address must be non-null here.
        return AAServiceProvider.getSmartAccountSync(eosAddress)
    }

    /**
     * Synchronously retrieve an EOA address and return a smart contract wallet address
     * @param eoaAddress EOA Address
     * @param apiName Contract Wallet Name
     * @param chainId Id of chain
     * @param version Contract Wallet Version
     */
    override fun getSmartAccountSync(
        eoaAddress: String,
        apiName: String,
        chainId: Long,
        version: String
    ): SmartAccountInfo? {
        // Name, chain and version are passed explicitly, so a caller can ask about a wallet type
        // other than the one getIAAProvider names.
        return AAServiceProvider.getSmartAccountSync(eoaAddress, apiName, chainId, version)
    }
    /**
     * Asynchronously obtain Smart Aaccounts
     * @param eosAddresses EOA Address
     * @return SmartAccountInfo Smart Aaccount
     */
    override suspend fun getSmartAccounts(eosAddresses: List<String>?): List<SmartAccountInfo> {
        return AAServiceProvider.getSmartAccounts(eosAddresses!!)
    }
    /**
     * Get contract wallet address information of all providers
     * @param eosAddresses
     */
    override suspend fun getAllProvidersSmartAccounts(eosAddresses: List<String>?): List<SmartAccountInfo> {
        // The provider list is fixed here and taken from neither getIAAProvider nor getProviders.
        // It has seven entries, including SimpleV2AAProvider and XTERIOAAProvider, which
        // getProviders' five-entry list lacks.
        return AAServiceProvider.getAllProvidersSmartAccounts(
            eosAddresses!!,
            listOf(
                BiconomyV1AAProvider,
                BiconomyV2AAProvider,
                SimpleV1AAProvider,
                SimpleV2AAProvider,
                CyberConnectAAProvider,
                LightAAProvider,
                XTERIOAAProvider
            )
        )
    }
    /**
     * rpc
     * @param eoaAddresses EOA Addresses
     * @param chainId chain Id
     * @param iAAProviders providers to query
     */
    override suspend fun rpcGetSmartAccount(
        eoaAddresses: List<String>?,
        chainId: Long?,
        iAAProviders: List<IAAProvider>?
    ): JsonRpcResponse<List<SmartAccountInfo>> {
        // A null iAAProviders or chainId is forwarded unchanged; choosing defaults for them is
        // left to AAServiceProvider. A null eoaAddresses fails here.
        return AAServiceProvider.rpcGetSmartAccount(eoaAddresses!!, chainId, iAAProviders)
    }
    /**
     * Asynchronous determination of whether a contract wallet is deployed
     * @param eoaAddress  EOA Address
     * @return isDeploy yes no
     */
    override suspend fun isDeploy(eoaAddress: String?): Boolean {
        return AAServiceProvider.isDeploy(eoaAddress!!)
    }
    /**
     * Synchronously retrieve a contract wallet address
     * @param eosAddress EOA Address
     * @return SmartAddress
     */
    override fun getSmartAddress(eosAddress: String): String? {
        return AAServiceProvider.getSmartAddress(eosAddress)
    }
    /**
     * Obtain the fee quotes for the given transactions
     * @param transactions
     * @param chainId chain Id
     * @return FeeQuotesResult Fee Quotes Result
     */
    override suspend fun rpcGetFeeQuotes(
        eoaAddress: String?,
        transactions: List<String>?,
        chainId: Long?
    ): JsonRpcResponse<FeeQuotesResult> {
        // eoaAddress is forwarded first, ahead of the transaction strings and chainId, in the same
        // order AAServiceProvider.rpcGetFeeQuotes takes them.
        return AAServiceProvider.rpcGetFeeQuotes(eoaAddress!!, transactions!!, chainId)
    }
    /**
     * Build User Operation based on Fee Mode
     * @param transactions Transaction List
     * @param feeModeToken Contract Wallet Abstraction FeeMode
     * @param chainId chain Id
     */
    override suspend fun rpcCreateUserOp(
        eoaAddress: String?,
        transactions: List<String>?,
        feeModeToken: FeeModeToken?,
        chainId: Long?
    ): JsonRpcResponse<VerifyingPaymasterToken> {
        // feeModeToken is passed through untouched, so whatever fee choice it carries reaches
        // AAServiceProvider as the caller built it.
        return AAServiceProvider.rpcCreateUserOp(eoaAddress!!, transactions, feeModeToken, chainId)
    }
    /**
     * sendUserOP
     * @param eoaAddress eoaAddress
     * @param userOp Sending account abstraction parameters
     * @param chainId chain Id
     */
    override suspend fun rpcSendUserOp(
        eoaAddress: String?,
        userOp: UserOp?,
        chainId: Long?
    ): JsonRpcResponse<String> {
        // The result is a JsonRpcResponse of String. A null chainId goes to AAServiceProvider
        // unchanged; a null eoaAddress or userOp fails here.
        return AAServiceProvider.rpcSendUserOp(eoaAddress!!, userOp!!, chainId)
    }

    /**
     * quick send Transaction
     * @param transactions transaction
     * @param feeMode FeeMode
     * @param messageSigner Interface for signing messages and transactions
     * @param chainId chain Id
     * @param sendCallback result ?. success {}
     */
    override suspend fun quickSendTransaction(
        transactions: String?,
        feeMode: FeeMode?,
        messageSigner: MessageSigner?,
        sendCallback: WebServiceCallback<SignOutput>?,
        chainId: Long?
    ) {
        // Nothing is returned, so a caller receives the SignOutput only through sendCallback;
        // every argument but chainId must be non-null.
        AAServiceProvider.quickSendTransaction(transactions!!, feeMode!!, messageSigner!!, sendCallback!!, chainId)
    }
    /**
     * quick send Transactions
     * @param transactions transaction
     * @param feeMode FeeMode
     * @param messageSigner Interface for signing messages and transactions
     * @param chainId chain Id
     * @param sendCallback result ?. success {}
     */
    override suspend fun quickSendTransaction(
        transactions: List<String>?,
        feeMode: FeeMode?,
        messageSigner: MessageSigner?,
        sendCallback: WebServiceCallback<SignOutput>?,
        chainId: Long?
    ) {
        // This overload takes a list of transaction strings instead of one. Otherwise it behaves
        // like the single-string overload, reporting through sendCallback.
        AAServiceProvider.quickSendTransaction(transactions!!, feeMode!!, messageSigner!!, sendCallback!!, chainId)
    }
    /**
     * Deploy the smart contract wallet
     * @param messageSigner Interface for signing messages and transactions
     * @param feeMode FeeMode
     */
    override suspend fun deployWalletContract(
        messageSigner: MessageSigner?,
        feeMode: FeeMode?
    ) {
        // Takes no chainId, unlike the rpc methods, so the chain used is not chosen by the caller
        // here.
        AAServiceProvider.deployWalletContract(messageSigner!!, feeMode!!)
    }
    /**
     * Obtain the corresponding IAAProvider according to the provider
     * @return IAAProvider
     */
    override fun getIAAProvider(): IAAProvider

    /**
     * enable AA Mode
     */
    override fun enableAAMode() {
        // The toggle is not stored on the implementing service; it goes to AAServiceProvider,
        // which isAAModeEnable also asks.
        AAServiceProvider.enableAAMode()
    }
    /**
     * disable AA Mode
     */
    override fun disableAAMode() {
        AAServiceProvider.disableAAMode();
    }

    /**
     * Whether to enable AA mode
     */
    override fun isAAModeEnable(): Boolean {
        // Reports whatever AAServiceProvider holds after the last enableAAMode or disableAAMode
        // call made through these defaults or directly.
        return AAServiceProvider.isAAModeEnable();
    }
}

/*
 * Registers as Koin singletons the wallet listing, the recent-wallet use cases, the link builder
 * and three values taken from Modal.Params.Init. The exclusion list, the recommendation list and
 * the Coinbase flag all come from the Init bean, so Init must be registered before any of them is
 * first resolved. As singletons, each value is read from Init only once.
 */
package com.valtatix.appkit.di

import com.valtatix.android.internal.common.di.AppKitWeb3ModalBinding
import com.valtatix.android.internal.common.di.AppKitWeb3ModalFunction
import com.valtatix.android.internal.common.di.AppKitWeb3ModalHandlerFunction
import com.valtatix.android.internal.common.di.BaseStorageWeb3ModalBindingSecond
import com.valtatix.android.internal.common.di.BaseStorageWeb3ModalComposeBinding
import com.valtatix.android.internal.common.di.BaseStorageWeb3ModalCoroutineBinding
import com.valtatix.android.internal.common.di.def
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.domain.usecase.GetRecentWalletUseCase
import com.valtatix.appkit.domain.usecase.RedirectLinks
import com.valtatix.appkit.domain.usecase.SaveRecentWalletUseCase
import com.valtatix.appkit.domain.usecase.WalletsDataRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

private const val EXCLUDED = "excluded_wallets"
private const val RECOMMENDED = "recommended_wallets"

/** What the modal's screens need: the wallet list, recent wallets and links into wallets. */
fun web3ModalModule(): Module = module {
    single(definition = def<WalletsDataRepository>(AppKitWeb3ModalFunction(1)))
    // Both lists are List<String>, so only the EXCLUDED and RECOMMENDED qualifiers tell them
    // apart.
    single(named(EXCLUDED), definition = def<List<String>>(BaseStorageWeb3ModalComposeBinding(1)))
    single(named(RECOMMENDED), definition = def<List<String>>(BaseStorageWeb3ModalCoroutineBinding(1)))
    single(definition = def<SaveRecentWalletUseCase>(AppKitWeb3ModalHandlerFunction(1)))
    single(definition = def<GetRecentWalletUseCase>(Web3ModalSwitchFunction(0)))
    single(definition = def<RedirectLinks>(AppKitWeb3ModalBinding(1)))
    // Holds true when the app disabled Coinbase, because web3ModalCoinbaseExcluded negates
    // coinbaseEnabled.
    single(named(EXCLUDED + "_coinbase"), definition = def<Boolean>(BaseStorageWeb3ModalBindingSecond(1)))
}

/**
 * Arguments follow constructor order: the wallet fetch use case and the recent-wallet repository
 * are resolved by type, then the excluded and recommended lists by qualifier.
 */
@JvmName("c") fun web3ModalWallets(scope: Scope, params: ParametersHolder) =
    WalletsDataRepository(scope.get(), scope.get(), scope.get(named(EXCLUDED)), scope.get(named(RECOMMENDED)))
/**
 * Reads the ids the app passed at init. The empty default means no wallet is excluded from the
 * listing.
 */
@JvmName("d") fun web3ModalExcluded(scope: Scope, params: ParametersHolder): List<String> = scope.get<Modal.Params.Init>().excludedWalletIds
@JvmName("e") fun web3ModalRecommended(scope: Scope, params: ParametersHolder): List<String> = scope.get<Modal.Params.Init>().recommendedWalletsIds
@JvmName("h") fun web3ModalSaveRecent(scope: Scope, params: ParametersHolder) = SaveRecentWalletUseCase(scope.get())
@JvmName("i") fun web3ModalGetRecent(scope: Scope, params: ParametersHolder) = GetRecentWalletUseCase(scope.get())
@JvmName("j") fun web3ModalRedirectLinks(scope: Scope, params: ParametersHolder) = RedirectLinks()
/** Whether the Coinbase Wallet entry is left out of the modal. */
@JvmName("k") fun web3ModalCoinbaseExcluded(scope: Scope, params: ParametersHolder): Boolean = !scope.get<Modal.Params.Init>().coinbaseEnabled

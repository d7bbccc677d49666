/*
 * Registers the blockchain API's base URL, an HttpJson client on it, the identity repository and
 * its use case as Koin singletons. The URL and the client are resolved by type alongside other
 * String and HttpJson beans, so each carries a qualifier built from BLOCKCHAIN_API. The factory
 * functions below look them up by those same qualifiers.
 */
package com.valtatix.appkit.di

import com.valtatix.android.di.StorageBlockchainFunction
import com.valtatix.android.internal.common.di.AppKitModuleFunction
import com.valtatix.android.internal.common.di.DITags
import com.valtatix.android.internal.common.di.def
import com.valtatix.appkit.domain.usecase.BlockchainRepository
import com.valtatix.appkit.domain.usecase.GetIdentityUseCase
import com.valtatix.foundation.network.HttpJson
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

private const val BLOCKCHAIN_API = "blockchain_api"

/** The blockchain API: account identities. */
fun blockchainApiModule(): Module = module {
    single(named(BLOCKCHAIN_API + "_url"), definition = def<String>(BlockchainApiFunction()))
    single(named(BLOCKCHAIN_API), definition = def<HttpJson>(BlockchainApiAltFunction()))
    single(definition = def<BlockchainRepository>(StorageBlockchainFunction(1)))
    single(definition = def<GetIdentityUseCase>(AppKitModuleFunction(1)))
}

@JvmName("a") fun blockchainHttp(scope: Scope, params: ParametersHolder) =
    HttpJson(scope.get<OkHttpClient>(named(DITags.REST_OKHTTP)), scope.get(named(BLOCKCHAIN_API + "_url")))
/**
 * The repository also takes the project id registered under DITags.PROJECT_ID, which it appends to
 * each identity query.
 */
@JvmName("b") fun blockchainRepository(scope: Scope, params: ParametersHolder) = BlockchainRepository(scope.get(named(BLOCKCHAIN_API)), scope.get(named(DITags.PROJECT_ID)))
@JvmName("c") fun blockchainIdentity(scope: Scope, params: ParametersHolder) = GetIdentityUseCase(scope.get())
/**
 * A fixed base URL, read by blockchainHttp through the "_url" qualifier.
 */
@JvmName("d") fun blockchainUrl(scope: Scope, params: ParametersHolder): String = "https://rpc.walletconnect.org"

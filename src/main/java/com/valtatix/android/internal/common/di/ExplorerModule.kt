/*
 * Wires the wallet explorer into Koin: a JSON client for the explorer address, a repository that
 * queries it with the project id and SDK type, two use cases built from by-type dependencies, and
 * a recent-wallets store. The explorer address comes from the string WALLET_EXPLORER in a
 * preferences file named after the app package plus .prefs, for example com.example.app.prefs.
 * When that key is absent, it falls back to ExplorerRepository.EXPLORER_URL.
 */
package com.valtatix.android.internal.common.di

import android.content.SharedPreferences
import com.valtatix.android.explorer.ExplorerRepository
import com.valtatix.android.explorer.GetInstalledWalletsIdsUseCase
import com.valtatix.android.explorer.GetWalletsUseCase
import com.valtatix.android.explorer.RecentWalletsRepository
import com.valtatix.android.keyserver.KeyServerService
import com.valtatix.android.keyserver.RegisterIdentityUseCase
import com.valtatix.android.keyserver.RegisterInviteUseCase
import com.valtatix.android.keyserver.ResolveIdentityUseCase
import com.valtatix.android.keyserver.ResolveInviteUseCase
import com.valtatix.android.keyserver.UnregisterIdentityUseCase
import com.valtatix.android.keyserver.UnregisterInviteUseCase
import com.valtatix.android.pulse.EventsRepository
import com.valtatix.android.pulse.SendBatchEventUseCase
import com.valtatix.android.pulse.SendEventUseCase
import com.valtatix.android.push.client.PushClient
import com.valtatix.android.verify.client.VerifyClient
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.foundation.network.HttpJson
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun explorerModule(): Module = module {
    // Named EXPLORER because the pulse, push and verify modules also register HttpJson singletons,
    // and Koin tells them apart only by qualifier.
    single(named(DITags.EXPLORER), definition = def<HttpJson>(ExplorerChainIconFunction(0)))
    single(definition = def<ExplorerRepository>(ExplorerChainFunction(0)))
    single(definition = def<GetWalletsUseCase>(ExplorerBinding()))
    single(definition = def<GetInstalledWalletsIdsUseCase>(ExplorerNetworkIconFunction(0)))
    single(definition = def<RecentWalletsRepository>(ExplorerIconFunction(0)))
}

// The explorer's address: the setting WALLET_EXPLORER in the app's preferences where one is given.
@JvmName("b") fun explorerHttp(scope: Scope, params: ParametersHolder) = scope.get<android.app.Application>().let { app ->
    scope.http(app.getSharedPreferences(app.packageName + ".prefs", android.content.Context.MODE_PRIVATE).getString("WALLET_EXPLORER", null) ?: ExplorerRepository.EXPLORER_URL)
}
/**
 * SDK_TYPE is registered by pulseModule, so that module must be loaded before the repository is
 * first resolved.
 */
@JvmName("c") fun explorerRepository(scope: Scope, params: ParametersHolder) =
    ExplorerRepository(scope.get(named(DITags.EXPLORER)), scope.get(named(DITags.PROJECT_ID)), scope.get(named(DITags.SDK_TYPE)))
@JvmName("d") fun explorerGetWallets(scope: Scope, params: ParametersHolder) = GetWalletsUseCase(scope.get(), scope.get())
@JvmName("e") fun explorerInstalledWallets(scope: Scope, params: ParametersHolder) = GetInstalledWalletsIdsUseCase(scope.get(), scope.get())
/**
 * Uses the SharedPreferences named STORAGE_PREFS, not the package-named preferences file that
 * explorerHttp reads.
 */
@JvmName("f") fun explorerRecentWallets(scope: Scope, params: ParametersHolder) = RecentWalletsRepository(scope.get<SharedPreferences>(named(DITags.STORAGE_PREFS)))


/*
 * Registers the key server client and six identity and invite use cases as Koin singletons. The
 * service is the only piece built directly on HTTP: it uses the shared REST OkHttp client with its
 * header and logging interceptors, pointed at KEYS_URL. The use cases obtain their dependencies by
 * type from the container, so they resolve only once the service and those other types are
 * registered.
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

fun keyServerModule(): Module = module {
    single(definition = def<KeyServerService>(KeyServerBindingFourth()))
    single(definition = def<RegisterIdentityUseCase>(KeyServerBindingThird()))
    single(definition = def<UnregisterIdentityUseCase>(KeyServerAccountButtonBinding(0)))
    single(definition = def<ResolveIdentityUseCase>(KeyServerBindingSecond()))
    single(definition = def<RegisterInviteUseCase>(KeyServerAccountTabBinding(0)))
    single(definition = def<UnregisterInviteUseCase>(KeyServerAccountButtonBindingSecond(0)))
    single(definition = def<ResolveInviteUseCase>(KeyServerBinding()))
}

/**
 * A compile-time constant, so unlike the explorer address it has no preference override.
 */
const val KEYS_URL = "https://keys.walletconnect.org"

/**
 * Built on the shared REST client, so key server calls carry the User-Agent and Origin headers and
 * are logged at BASIC level.
 */
@JvmName("a") fun keyServerService(scope: Scope, params: ParametersHolder) = KeyServerService(scope.http(KEYS_URL))
/**
 * The identity use cases each take two dependencies by type, while the invite use cases below take
 * one.
 */
@JvmName("c") fun keyServerRegisterIdentity(scope: Scope, params: ParametersHolder) = RegisterIdentityUseCase(scope.get(), scope.get())
@JvmName("d") fun keyServerUnregisterIdentity(scope: Scope, params: ParametersHolder) = UnregisterIdentityUseCase(scope.get(), scope.get())
@JvmName("e") fun keyServerResolveIdentity(scope: Scope, params: ParametersHolder) = ResolveIdentityUseCase(scope.get(), scope.get())
@JvmName("f") fun keyServerRegisterInvite(scope: Scope, params: ParametersHolder) = RegisterInviteUseCase(scope.get())
@JvmName("g") fun keyServerUnregisterInvite(scope: Scope, params: ParametersHolder) = UnregisterInviteUseCase(scope.get())
@JvmName("h") fun keyServerResolveInvite(scope: Scope, params: ParametersHolder) = ResolveInviteUseCase(scope.get())


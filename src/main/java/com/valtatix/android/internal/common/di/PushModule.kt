/*
 * Registers push support in Koin: the echo server address under ECHO_URL, a JSON client on that
 * address named PUSH, the PushClient built from that client and the project id, and a flag under
 * PUSH_ENCRYPTED. pushHttp resolves the address from the container rather than reading
 * PushClient.ECHO_URL, so it follows whatever value is bound to ECHO_URL.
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

fun pushModule(): Module = module {
    single(named(DITags.ECHO_URL), definition = def<String>(PushBindingThird()))
    single(named(DITags.PUSH), definition = def<HttpJson>(PushConnectButtonBinding(0)))
    single(definition = def<PushClient>(PushBindingSecond()))
    // pushEncrypted returns true unconditionally, so any reader of this flag sees true.
    single(named(DITags.PUSH_ENCRYPTED), definition = def<Boolean>(PushBinding()))
}

/**
 * The address is read once, when the PUSH client is first resolved; the singleton keeps that
 * address afterwards.
 */
@JvmName("a") fun pushHttp(scope: Scope, params: ParametersHolder) = scope.http(scope.get(named(DITags.ECHO_URL)))
/**
 * The middle argument resolves by type; the project id is the named PROJECT_ID string.
 */
@JvmName("b") fun pushClient(scope: Scope, params: ParametersHolder) = PushClient(scope.get(named(DITags.PUSH)), scope.get(), scope.get(named(DITags.PROJECT_ID)))
@JvmName("c") fun pushEchoUrl(scope: Scope, params: ParametersHolder): String = PushClient.ECHO_URL
/** Whether pushes arrive encrypted (the app decrypts them) or as plain notifications. */
@JvmName("d") fun pushEncrypted(scope: Scope, params: ParametersHolder): Boolean = true


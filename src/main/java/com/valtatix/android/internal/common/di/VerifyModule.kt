/*
 * Registers attestation checking in Koin: a JSON client named VERIFY on VerifyClient.VERIFY_URL,
 * the VerifyClient that uses it, and a use case that resolves attestation ids. The use case
 * receives the same VERIFY_URL constant directly, so the HTTP client and the use case point at one
 * address unless one of them is changed separately.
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

fun verifyModule(): Module = module {
    // Named VERIFY so Koin keeps it apart from the other HttpJson singletons in the container.
    single(named(DITags.VERIFY), definition = def<HttpJson>(VerifyLoadingFunction(0)))
    single(definition = def<VerifyClient>(VerifyButtonFunction(0)))
    single(definition = def<ResolveAttestationIdUseCase>(VerifyServiceFunction()))
}

@JvmName("b") fun verifyHttp(scope: Scope, params: ParametersHolder) = scope.http(VerifyClient.VERIFY_URL)
/**
 * Takes the named VERIFY client rather than another HttpJson, plus one dependency resolved by
 * type.
 */
@JvmName("f") fun verifyClient(scope: Scope, params: ParametersHolder) = VerifyClient(scope.get(named(DITags.VERIFY)), scope.get())
@JvmName("g") fun verifyResolveAttestation(scope: Scope, params: ParametersHolder) = ResolveAttestationIdUseCase(scope.get(), scope.get(), VerifyClient.VERIFY_URL)

/*
 * Registers analytics in Koin: the SDK type passed to pulseModule, a JSON client for PULSE_URL
 * named PULSE, an events repository, single and batch send use cases, and a lowercase copy of the
 * SDK type for the request header. sdkType flows into the header string, which the batch sender
 * receives along with the project id. The events repository takes the bundle id.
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

fun pulseModule(sdkType: String): Module = module {
    // sdkType is captured when the module is created; the explorer repository also reads it
    // through the same name.
    single(named(DITags.SDK_TYPE)) { sdkType }
    single(named(DITags.PULSE), definition = def<HttpJson>(PulseBinding()))
    single(definition = def<EventsRepository>(PulseBindingSecond()))
    single(definition = def<SendBatchEventUseCase>(PulseConnectButtonBinding(0)))
    single(definition = def<SendEventUseCase>(PulseConnectButtonBindingThird(0)))
    // The qualifier is sdk_type_header. lowercase uses the invariant locale, so an sdkType of
    // ExampleSdk always yields examplesdk, whatever the device language.
    single(named(DITags.SDK_TYPE + "_header"), definition = def<String>(PulseConnectButtonBindingSecond(0)))
}

const val PULSE_URL = "https://pulse.walletconnect.org"

@JvmName("b") fun pulseHttp(scope: Scope, params: ParametersHolder) = scope.http(PULSE_URL)
@JvmName("d") fun pulseEvents(scope: Scope, params: ParametersHolder) = EventsRepository(scope.get(), scope.get(named(DITags.BUNDLE_ID)))
/**
 * The batch sender needs the PULSE client, one by-type dependency, the project id and the
 * lowercase header value.
 */
@JvmName("e") fun pulseSendBatch(scope: Scope, params: ParametersHolder) =
    SendBatchEventUseCase(scope.get(named(DITags.PULSE)), scope.get(), scope.get(named(DITags.PROJECT_ID)), scope.get(named(DITags.SDK_TYPE + "_header")))
@JvmName("f") fun pulseSendEvent(scope: Scope, params: ParametersHolder) = SendEventUseCase(scope.get(), scope.get())
/** The SDK type as the analytics server expects it in its header. */
@JvmName("g") fun pulseSdkTypeHeader(scope: Scope, params: ParametersHolder): String = scope.get<String>(named(DITags.SDK_TYPE)).lowercase()


/*
 * Registers the engine-side singletons: the sign delegate, the Coinbase client and the analytics
 * recorder. engineCoinbase is called directly by its definition. It hands the Coinbase client the
 * Android Context and the name from the app's own metadata, so both must already be registered.
 */
package com.valtatix.appkit.di

import android.content.Context
import com.valtatix.android.Core
import com.valtatix.android.internal.common.di.AppKitActionEntryFunction
import com.valtatix.android.internal.common.di.AppKitEngineModuleFunction
import com.valtatix.android.internal.common.di.DITags
import com.valtatix.android.internal.common.di.def
import com.valtatix.appkit.domain.delegate.AppKitDelegate
import com.valtatix.appkit.domain.usecase.ModalEvents
import com.valtatix.appkit.engine.coinbase.CoinbaseClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun appKitEngineModule(): Module = module {
    single(definition = def<AppKitDelegate>(AppKitEngineModuleFunction(1)))
    single { engineCoinbase(this, it) }
    single(definition = def<ModalEvents>(AppKitActionEntryFunction(1)))
}

/**
 * Returns the AppKitDelegate object itself, so every lookup yields the one process-wide delegate.
 */
@JvmName("a") fun engineDelegate(scope: Scope, params: ParametersHolder) = AppKitDelegate
@JvmName("b") fun engineCoinbase(scope: Scope, params: ParametersHolder) =
    CoinbaseClient(scope.get<Context>(), scope.get<Core.Model.AppMetaData>(named(DITags.SELF_METADATA)).name)
@JvmName("c") fun engineModalEvents(scope: Scope, params: ParametersHolder) = ModalEvents(scope.get())

/*
 * Registers the JSON-RPC layer as three Koin singletons: the request history, the relay
 * interactor, and a binding of the interactor's interface. The builders below take a Koin scope
 * and resolve their dependencies from it, by type or, for Moshi, by the MOSHI name.
 */
package com.valtatix.android.internal.common.di

import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.JsonRpcHistory
import com.valtatix.android.relay.RelayClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun coreJsonRpcModule(): Module = module {
    single(definition = def<JsonRpcHistory>(CoreJsonRpcSafeCollectorBinding(0)))
    single(definition = def<RelayJsonRpcInteractor>(CoreJsonRpcBindingSecond()))
    // Resolves the existing concrete singleton instead of building a second one, so lookups by
    // class and by interface share one subscription map and one set of flows.
    single(definition = def<RelayJsonRpcInteractorInterface>(CoreJsonRpcBindingThird()))
}

@JvmName("a")
fun jsonRpcHistory(scope: Scope, params: ParametersHolder) = JsonRpcHistory(scope.get())

@JvmName("b")
fun jsonRpcInteractor(scope: Scope, params: ParametersHolder) =
    RelayJsonRpcInteractor(scope.get<RelayClient>(), scope.get(), scope.get(), scope.get(named(DITags.MOSHI)))

@JvmName("c")
fun jsonRpcInteractorInterface(scope: Scope, params: ParametersHolder): RelayJsonRpcInteractorInterface = scope.get<RelayJsonRpcInteractor>()

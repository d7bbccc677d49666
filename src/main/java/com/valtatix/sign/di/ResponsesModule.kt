/*
 * Registers the four response use cases as Koin singletons and defines factories that build each
 * one from the given scope. Koin creates a singleton on its first lookup, so a handler and its
 * dependencies are built only when first requested.
 */
package com.valtatix.sign.di

import com.valtatix.android.internal.common.di.def
import com.valtatix.sign.engine.use_case.responses.*
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** Handlers of the peers' answers to our requests. */
fun responsesModule(): Module = module {
    single(definition = def<OnSessionProposalResponseUseCase>(ResponsesModuleBinding4()))
    single(definition = def<OnSessionSettleResponseUseCase>(ResponsesModuleBinding1()))
    single(definition = def<OnSessionUpdateResponseUseCase>(ResponsesModuleBinding2()))
    single(definition = def<OnSessionRequestResponseUseCase>(ResponsesModuleBinding3()))
}

/**
 * Each scope.get() is typed by its constructor parameter, so each argument needs exactly one
 * matching definition; none of these factories reads params.
 */
@JvmName("a") fun responsesOnProposal(scope: Scope, params: ParametersHolder) = OnSessionProposalResponseUseCase(scope.get(), scope.get(), scope.get())
@JvmName("b") fun responsesOnSettle(scope: Scope, params: ParametersHolder) = OnSessionSettleResponseUseCase(scope.get())
@JvmName("c") fun responsesOnUpdate(scope: Scope, params: ParametersHolder) = OnSessionUpdateResponseUseCase(scope.get())
@JvmName("e") fun responsesOnRequest(scope: Scope, params: ParametersHolder) = OnSessionRequestResponseUseCase()

/*
 * Registers in Koin one single definition for each handler of requests that peers send on sign
 * topics. The factory functions below build each handler from dependencies resolved by type. None
 * of them uses its ParametersHolder, so the handlers take all their input from the container.
 */
package com.valtatix.sign.di

import com.valtatix.android.internal.common.di.def
import com.valtatix.android.sdk.storage.data.dao.VerifyPublicKeyQueriesResolver
import com.valtatix.sign.engine.use_case.requests.*
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** Handlers of the requests peers send on sign topics. */
fun requestsModule(): Module = module {
    // Each handler is a single, so one instance serves every incoming request of its kind.
    single(definition = def<OnSessionProposalUseCase>(RequestsModuleBinding2()))
    single(definition = def<OnSessionSettleUseCase>(RequestsModuleBinding6()))
    single(definition = def<OnSessionRequestUseCase>(RequestsModuleBinding3()))
    single(definition = def<OnSessionDeleteUseCase>(RequestsModuleBinding7()))
    single(definition = def<OnSessionEventUseCase>(RequestsModuleBinding1()))
    single(definition = def<OnSessionUpdateUseCase>(RequestsModuleBinding5()))
    single(definition = def<OnSessionExtendUseCase>(RequestsModuleBinding4()))
    single(definition = def<OnPingUseCase>(VerifyPublicKeyQueriesResolver(1)))
}

/**
 * The proposal handler takes three dependencies, all by type.
 */
@JvmName("a") fun requestsOnProposal(scope: Scope, params: ParametersHolder) = OnSessionProposalUseCase(scope.get(), scope.get(), scope.get())
/**
 * The settle handler takes the most dependencies here, five. Each must be registered in the
 * container before the handler is first resolved.
 */
@JvmName("b") fun requestsOnSettle(scope: Scope, params: ParametersHolder) = OnSessionSettleUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
@JvmName("c") fun requestsOnRequest(scope: Scope, params: ParametersHolder) = OnSessionRequestUseCase(scope.get(), scope.get())
/**
 * The delete handler takes three dependencies by type, one more than event, update or extend.
 */
@JvmName("d") fun requestsOnDelete(scope: Scope, params: ParametersHolder) = OnSessionDeleteUseCase(scope.get(), scope.get(), scope.get())
@JvmName("f") fun requestsOnEvent(scope: Scope, params: ParametersHolder) = OnSessionEventUseCase(scope.get(), scope.get())
@JvmName("g") fun requestsOnUpdate(scope: Scope, params: ParametersHolder) = OnSessionUpdateUseCase(scope.get(), scope.get())
@JvmName("h") fun requestsOnExtend(scope: Scope, params: ParametersHolder) = OnSessionExtendUseCase(scope.get(), scope.get())
/**
 * The ping handler needs only one dependency.
 */
@JvmName("i") fun requestsOnPing(scope: Scope, params: ParametersHolder) = OnPingUseCase(scope.get())

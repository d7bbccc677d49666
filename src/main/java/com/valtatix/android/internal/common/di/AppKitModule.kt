/*
 * Registers AppKit's engine, session repository and session/chain use cases as singles in one
 * module. The JvmName functions below build each object. Their scope.get calls resolve constructor
 * arguments by type from the container that loads this module. So every type those constructors
 * need, including Context, must already be bound there.
 */
package com.valtatix.android.internal.common.di

import android.content.Context
import com.valtatix.appkit.domain.SessionRepository
import com.valtatix.appkit.domain.usecase.DeleteSessionDataUseCase
import com.valtatix.appkit.domain.usecase.GetSelectedChainUseCase
import com.valtatix.appkit.domain.usecase.ObserveSelectedChainUseCase
import com.valtatix.appkit.domain.usecase.ObserveSessionUseCase
import com.valtatix.appkit.domain.usecase.SaveChainSelectionUseCase
import com.valtatix.appkit.engine.AppKitEngine
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** AppKit's engine and the session it keeps. */
fun appKitModule(): Module = module {
    // The engine uses a plain lambda that calls appKitEngine directly. The other entries go
    // through def wrappers.
    single { appKitEngine(this, it) }
    single(definition = def<SessionRepository>(AppKitWeb3ModalHandlerFunction(0)))
    single(definition = def<ObserveSessionUseCase>(AppKitEngineModuleFunction(0)))
    single(definition = def<ObserveSelectedChainUseCase>(AppKitWeb3ModalFunction(0)))
    single(definition = def<GetSelectedChainUseCase>(AppKitWeb3ModalBinding(0)))
    single(definition = def<SaveChainSelectionUseCase>(AppKitModuleFunction(0)))
    single(definition = def<DeleteSessionDataUseCase>(AppKitActionEntryFunction(0)))
}

/**
 * All three engine arguments are resolved by type, in constructor order, when the engine is first
 * requested.
 */
@JvmName("a") fun appKitEngine(scope: Scope, params: ParametersHolder) = AppKitEngine(scope.get(), scope.get(), scope.get())
/**
 * The session is kept in its own private preferences file, "appkit_session", apart from the core's
 * storage files.
 */
@JvmName("b") fun appKitSessionRepository(scope: Scope, params: ParametersHolder) =
    SessionRepository(scope.get<Context>().getSharedPreferences("appkit_session", Context.MODE_PRIVATE))
@JvmName("d") fun appKitObserveSession(scope: Scope, params: ParametersHolder) = ObserveSessionUseCase(scope.get(), scope.get())
@JvmName("e") fun appKitObserveChain(scope: Scope, params: ParametersHolder) = ObserveSelectedChainUseCase(scope.get(), scope.get())
@JvmName("f") fun appKitSelectedChain(scope: Scope, params: ParametersHolder) = GetSelectedChainUseCase(scope.get())
@JvmName("g") fun appKitSaveChain(scope: Scope, params: ParametersHolder) = SaveChainSelectionUseCase(scope.get())
@JvmName("h") fun appKitDeleteSession(scope: Scope, params: ParametersHolder) = DeleteSessionDataUseCase(scope.get())

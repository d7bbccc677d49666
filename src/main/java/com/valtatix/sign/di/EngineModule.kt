/*
 * Registers the sign engine and its supporting services in Koin as singles, so each is created
 * once on first resolution and then shared. The functions below build them from the scope in the
 * same Scope-and-ParametersHolder shape. SignEngine also receives the Koin instance itself, while
 * ChainValidator, FormatAuthenticateMessageUseCase and SessionRequestQueue take no dependencies.
 * Tvf is the one definition written inline, and it asks for the object registered under the MOSHI
 * tag instead of resolving by type.
 */
package com.valtatix.sign.di

import com.valtatix.android.internal.common.di.DITags
import com.valtatix.android.internal.common.di.def
import com.valtatix.sign.engine.model.tvf.Tvf
import org.koin.core.qualifier.named
import com.valtatix.appkit.ui.components.internal.commons.account.AccountImageOrEngineDispatcher
import com.valtatix.appkit.ui.components.internal.commons.account.AccountNameAltDispatcher
import com.valtatix.appkit.ui.components.internal.commons.account.AccountNameOrEngineDispatcher
import com.valtatix.sign.engine.domain.*
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun engineModule(): Module = module {
    // SignProtocol resolves this on every engine access. As a single, it is first created in
    // initialize.
    single(definition = def<SignEngine>(EngineModuleBinding8()))
    single(definition = def<GetPendingJsonRpcHistoryEntryByIdUseCase>(EngineModuleBinding5()))
    single(definition = def<DeleteRequestByIdUseCase>(AccountImageOrEngineDispatcher(1)))
    single(definition = def<ExpiryTracker>(EngineModuleBinding3()))
    // connect and approveSession in SignProtocol resolve this before sending anything.
    single(definition = def<ChainValidator>(EngineModuleBinding4()))
    single(definition = def<FormatAuthenticateMessageUseCase>(EngineModuleBinding2()))
    single(definition = def<LinkModeStorageRepository>(EngineModuleBinding1()))
    single(definition = def<AuthenticateResponseTopicRepository>(AccountNameAltDispatcher(1)))
    single(definition = def<SessionRequestQueue>(AccountNameOrEngineDispatcher(1)))
    single(definition = def<SignTelemetry>(EngineModuleBinding6()))
    single(definition = def<OnSessionAuthenticateUseCase>(EngineModuleBinding9()))
    single(definition = def<OnSessionAuthenticateResponseUseCase>(EngineModuleBinding7()))
    // A definition tagged MOSHI must exist in the container, or creating Tvf fails.
    single { Tvf(get(named(DITags.MOSHI))) }
}

/**
 * Passes the scope's Koin instance alongside two dependencies resolved by type.
 */
@JvmName("a") fun engineSign(scope: Scope, params: ParametersHolder) = SignEngine(scope.getKoin(), scope.get(), scope.get())
@JvmName("b") fun enginePendingEntry(scope: Scope, params: ParametersHolder) = GetPendingJsonRpcHistoryEntryByIdUseCase(scope.get())
@JvmName("c") fun engineDeleteRequest(scope: Scope, params: ParametersHolder) = DeleteRequestByIdUseCase(scope.get())
@JvmName("d") fun engineExpiryTracker(scope: Scope, params: ParametersHolder) = ExpiryTracker(scope.get(), scope.get(), scope.get(), scope.get())
/**
 * Takes nothing from the scope, so its creation does not depend on other definitions.
 */
@JvmName("e") fun engineChainValidator(scope: Scope, params: ParametersHolder) = ChainValidator()
@JvmName("f") fun engineFormatMessage(scope: Scope, params: ParametersHolder) = FormatAuthenticateMessageUseCase()
@JvmName("g") fun engineLinkMode(scope: Scope, params: ParametersHolder) = LinkModeStorageRepository(scope.get())
@JvmName("h") fun engineResponseTopics(scope: Scope, params: ParametersHolder) = AuthenticateResponseTopicRepository(scope.get())
/**
 * Built empty, with no dependencies. As a single, the one instance is shared by everything that
 * resolves it.
 */
@JvmName("i") fun engineRequestQueue(scope: Scope, params: ParametersHolder) = SessionRequestQueue()
@JvmName("j") fun engineTelemetry(scope: Scope, params: ParametersHolder) = SignTelemetry(scope.get())
@JvmName("k") fun engineOnAuthenticate(scope: Scope, params: ParametersHolder) = OnSessionAuthenticateUseCase(scope.get())
/**
 * params is unused here as in every factory of this module.
 */
@JvmName("l") fun engineOnAuthenticateResponse(scope: Scope, params: ParametersHolder) = OnSessionAuthenticateResponseUseCase(scope.get())

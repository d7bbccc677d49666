/*
 * Registers one single definition per client-call use case in Koin, so each is built once per
 * container on first resolution and then shared. The functions below are the constructors of these
 * use cases in Koin's definition shape, taking a Scope and a ParametersHolder. Each ignores params
 * and fills every constructor argument with scope.get(), plus the app's own metadata by its tag
 * where a use case needs it. Because dependencies are resolved by type, the modules that provide
 * them must be in the same container before one of these use cases is first resolved.
 */
package com.valtatix.sign.di

import com.valtatix.android.internal.common.di.DITags
import com.valtatix.android.internal.common.di.def
import com.valtatix.appkit.ui.components.internal.commons.WalletsGOrCallsContent
import com.valtatix.sign.engine.use_case.calls.*
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/** The sign client's calls, one use case each. */
fun callsModule(): Module = module {
    // Each definition is keyed by the type given to def. That is the type SignProtocol and other
    // definitions resolve by.
    single(definition = def<ProposeSessionUseCase>(CallsModuleBinding22()))
    single(definition = def<PairUseCase>(CallsModuleBinding19()))
    // Bound to the interface type, so callers resolve ApproveSessionUseCaseInterface rather than
    // the concrete class.
    single(definition = def<ApproveSessionUseCaseInterface>(CallsModuleBinding12()))
    // Same pattern as approve: callers resolve RejectSessionUseCaseInterface.
    single(definition = def<RejectSessionUseCaseInterface>(CallsModuleBinding18()))
    single(definition = def<SessionUpdateUseCase>(CallsModuleBinding10()))
    single(definition = def<SessionRequestUseCase>(CallsModuleBinding4()))
    single(definition = def<RespondSessionRequestUseCase>(CallsModuleBinding6()))
    single(definition = def<PingUseCase>(CallsModuleBinding3()))
    single(definition = def<EmitEventUseCase>(CallsModuleBinding20()))
    single(definition = def<ExtendSessionUseCase>(CallsModuleBinding13()))
    single(definition = def<DisconnectSessionUseCase>(com.valtatix.appkit.ui.routes.common.NetworkSectionsOrDisconnectFunction(0)))
    single(definition = def<DecryptMessageUseCase>(CallsModuleBinding17()))
    single(definition = def<GetSessionsUseCase>(CallsModuleBinding2()))
    single(definition = def<GetPairingsUseCase>(CallsModuleBinding11()))
    single(definition = def<GetSessionProposalsUseCase>(CallsModuleBinding9()))
    single(definition = def<GetVerifyContextByIdUseCase>(CallsModuleBinding21()))
    single(definition = def<GetListOfVerifyContextsUseCase>(CallsModuleBinding1()))
    single(definition = def<GetPendingRequestsUseCaseByTopic>(CallsModuleBinding8()))
    single(definition = def<GetPendingSessionRequestByTopicUseCase>(CallsModuleBinding16()))
    single(definition = def<GetPendingAuthenticateRequestUseCase>(CallsModuleBinding14()))
    single(definition = def<SessionAuthenticateUseCase>(CallsModuleBinding7()))
    single(definition = def<ApproveSessionAuthenticateUseCase>(CallsModuleBinding5()))
    single(definition = def<RejectSessionAuthenticateUseCase>(WalletsGOrCallsContent(1)))
    single(definition = def<GetPairingForSessionAuthenticateUseCase>(CallsModuleBinding15()))
}

/**
 * Resolves the app's own metadata by the SELF_METADATA tag, not by type alone. Without that named
 * definition in the container, every use case that calls this fails to resolve.
 */
private fun Scope.self() = get<com.valtatix.android.Core.Model.AppMetaData>(named(DITags.SELF_METADATA))

/**
 * Three dependencies are resolved by type and the self metadata comes last. scope.get() infers
 * each type from the constructor parameter.
 */
@JvmName("a") fun callsPropose(scope: Scope, params: ParametersHolder) = ProposeSessionUseCase(scope.get(), scope.get(), scope.get(), scope.self())
@JvmName("b") fun callsPair(scope: Scope, params: ParametersHolder) = PairUseCase(scope.get())
/**
 * The declared return type is the interface, so the value matches the binding above.
 */
@JvmName("c") fun callsApprove(scope: Scope, params: ParametersHolder): ApproveSessionUseCaseInterface = ApproveSessionUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.self())
@JvmName("d") fun callsReject(scope: Scope, params: ParametersHolder): RejectSessionUseCaseInterface = RejectSessionUseCase(scope.get(), scope.get())
@JvmName("e") fun callsUpdate(scope: Scope, params: ParametersHolder) = SessionUpdateUseCase(scope.get(), scope.get())
@JvmName("f") fun callsRequest(scope: Scope, params: ParametersHolder) = SessionRequestUseCase(scope.get(), scope.get())
@JvmName("g") fun callsRespond(scope: Scope, params: ParametersHolder) = RespondSessionRequestUseCase(scope.get(), scope.get())
@JvmName("h") fun callsPing(scope: Scope, params: ParametersHolder) = PingUseCase(scope.get(), scope.get())
@JvmName("i") fun callsEmit(scope: Scope, params: ParametersHolder) = EmitEventUseCase(scope.get(), scope.get())
@JvmName("j") fun callsExtend(scope: Scope, params: ParametersHolder) = ExtendSessionUseCase(scope.get(), scope.get())
@JvmName("k") fun callsDisconnect(scope: Scope, params: ParametersHolder) = DisconnectSessionUseCase(scope.get(), scope.get(), scope.get())
@JvmName("l") fun callsDecrypt(scope: Scope, params: ParametersHolder) = DecryptMessageUseCase(scope.get())
@JvmName("m") fun callsGetSessions(scope: Scope, params: ParametersHolder) = GetSessionsUseCase(scope.get())
@JvmName("n") fun callsGetPairings(scope: Scope, params: ParametersHolder) = GetPairingsUseCase(scope.get())
@JvmName("o") fun callsGetProposals(scope: Scope, params: ParametersHolder) = GetSessionProposalsUseCase(scope.get())
@JvmName("p") fun callsGetVerifyContext(scope: Scope, params: ParametersHolder) = GetVerifyContextByIdUseCase(scope.get())
@JvmName("q") fun callsGetVerifyContexts(scope: Scope, params: ParametersHolder) = GetListOfVerifyContextsUseCase(scope.get())
@JvmName("s") fun callsGetPendingRequests(scope: Scope, params: ParametersHolder) = GetPendingRequestsUseCaseByTopic(scope.get())
/**
 * Takes two dependencies, both by type.
 */
@JvmName("t") fun callsGetPendingSessionRequests(scope: Scope, params: ParametersHolder) = GetPendingSessionRequestByTopicUseCase(scope.get(), scope.get())
@JvmName("u") fun callsGetPendingAuthenticate(scope: Scope, params: ParametersHolder) = GetPendingAuthenticateRequestUseCase(scope.get())
/**
 * Here the self metadata sits fourth, between resolved dependencies, not last as in propose and
 * approve.
 */
@JvmName("v") fun callsAuthenticate(scope: Scope, params: ParametersHolder) = SessionAuthenticateUseCase(scope.get(), scope.get(), scope.get(), scope.self(), scope.get())
@JvmName("w") fun callsApproveAuthenticate(scope: Scope, params: ParametersHolder) = ApproveSessionAuthenticateUseCase(scope.get(), scope.get())
@JvmName("x") fun callsRejectAuthenticate(scope: Scope, params: ParametersHolder) = RejectSessionAuthenticateUseCase(scope.get(), scope.get())
/**
 * Like every factory here, it ignores params, so nothing needs passing at resolution time.
 */
@JvmName("y") fun callsPairingForAuthenticate(scope: Scope, params: ParametersHolder) = GetPairingForSessionAuthenticateUseCase(scope.get())

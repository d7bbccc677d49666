/*
 * Registers three Koin singletons: an OkHttpClient under its own qualifier, the balance repository
 * and the balance use case. The factory functions below build each one from the scope. The
 * repository takes the qualified client, and that client is derived from the shared REST client.
 */
package com.valtatix.appkit.di

import com.valtatix.android.di.StorageBalanceFunction
import com.valtatix.android.internal.common.di.DITags
import com.valtatix.android.internal.common.di.def
import com.valtatix.appkit.domain.usecase.BalanceRpcRepository
import com.valtatix.appkit.domain.usecase.GetBalanceUseCase
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

private const val BALANCE_RPC = "balance_rpc"

/** Balances read from the chains' RPC nodes. */
fun balanceRpcModule(): Module = module {
    single(named(BALANCE_RPC), definition = def<OkHttpClient>(StorageBalanceFunction(1)))
    single(definition = def<BalanceRpcRepository>(BalanceRpcFunction()))
    single(definition = def<GetBalanceUseCase>(KoinSwitchFunction(0)))
}

@JvmName("a") fun balanceRepository(scope: Scope, params: ParametersHolder) = BalanceRpcRepository(scope.get(named(BALANCE_RPC)))
@JvmName("b") fun balanceUseCase(scope: Scope, params: ParametersHolder) = GetBalanceUseCase(scope.get())
/**
 * newBuilder keeps the shared client's settings and connection pool. The added 15 second
 * callTimeout bounds each whole balance call.
 */
@JvmName("d") fun balanceOkHttp(scope: Scope, params: ParametersHolder): OkHttpClient =
    scope.get<OkHttpClient>(named(DITags.REST_OKHTTP)).newBuilder().callTimeout(15, TimeUnit.SECONDS).build()

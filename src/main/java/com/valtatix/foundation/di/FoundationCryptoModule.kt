/*
 * Binds one ClientIdJwtRepository per Koin container over the private "wc_client_id" preferences
 * file, so the stored identity key persists across restarts.
 */
package com.valtatix.foundation.di

import android.content.Context
import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
fun foundationCryptoModule(): Module = module {
    single(definition = FoundationCryptoModuleFunction() as Scope.(ParametersHolder) -> ClientIdJwtRepository)
}

/**
 * Needs a Context already bound in the scope.
 */
fun cryptoModuleDefinition(scope: Scope, params: ParametersHolder): ClientIdJwtRepository =
    ClientIdJwtRepository(scope.get<Context>().getSharedPreferences("wc_client_id", Context.MODE_PRIVATE))

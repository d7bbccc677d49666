/*
 * Registers the PairingEngine as a Koin singleton; four constructor arguments resolve by their
 * parameter types and the fifth is the value named SELF_METADATA.
 */
package com.valtatix.android.internal.common.di

import com.valtatix.android.pairing.engine.domain.PairingEngine
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun corePairingModule(): Module = module {
    single(definition = def<PairingEngine>(CorePairingFunction(0)))
}

@JvmName("b")
fun pairingEngine(scope: Scope, params: ParametersHolder) =
    PairingEngine(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(named(DITags.SELF_METADATA)))

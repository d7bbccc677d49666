/*
 * Defers one of two actions behind Kotlin's no-argument type. Kind 0 returns PairingEngine.i's
 * result for the stored engine. Other kinds run the stored block and return Unit.
 */
package com.valtatix.android.pairing.engine.domain;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.module.walletmanager.WalletManagerActivity;

/**
 * Kind decides what target must be: 0 a PairingEngine, any other value a Function0.
 */
public final class PairingEngineTaskRunner implements Function0 {
    public final int kind;
    public final Object target;

    public PairingEngineTaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return PairingEngine.i((PairingEngine) target);
            default:
                Function0 block = (Function0) target;
                int stable = WalletManagerActivity.$stable;
                // Whatever the block returns is thrown away; this branch returns Unit to its
                // caller.
                block.invoke();
                return Unit.INSTANCE;
        }
    }
}

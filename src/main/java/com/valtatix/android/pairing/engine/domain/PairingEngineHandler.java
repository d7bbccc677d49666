package com.valtatix.android.pairing.engine.domain;

import com.valtatix.android.internal.common.model.Pairing;

import io.realm.Realm;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import me.selledex.uc.model.NewsFeedReply;

/**
 * Kind 0 needs a PairingEngine target and a Pairing argument. Any other kind needs a NewsFeedReply
 * target and a Realm argument: the transaction body of NewsFeedReply.complete().
 */
public final class PairingEngineHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PairingEngineHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PairingEngine.e((PairingEngine) this.target, (Pairing) obj);
            default:
                NewsFeedReply reply = (NewsFeedReply) this.target;
                reply.setStatus(NewsFeedReply.Status.COMPLETED);
                ((Realm) obj).copyToRealmOrUpdate(reply);
                return Unit.INSTANCE;
        }
    }
}

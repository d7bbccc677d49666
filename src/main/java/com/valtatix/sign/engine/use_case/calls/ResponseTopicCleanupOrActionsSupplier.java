/*
 * A zero-argument callback whose job is picked by the classId given at construction. Id 0 calls
 * SessionAuthenticateUseCase.e with the captured use case, pairing and CompletableDeferred and
 * returns its result; any other id runs the captured callbacks and returns Unit. The captured
 * values are stored as plain Objects, so their types are checked only by the casts when invoke
 * runs.
 */
package com.valtatix.sign.engine.use_case.calls;

import com.valtatix.android.Core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

public final /* synthetic */ class ResponseTopicCleanupOrActionsSupplier implements Function0 {
    /**
     * 0 selects the use-case call; any other value selects the callback path, which never reads d.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object b;
    public final /* synthetic */ Object c;
    public final /* synthetic */ Object d;

    public ResponseTopicCleanupOrActionsSupplier(int classId, Object obj, Object obj2, Object obj3) {
        this.classId = classId;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SessionAuthenticateUseCase.e((SessionAuthenticateUseCase) this.b, (Core.Model.Pairing) this.c, (CompletableDeferred) this.d);
            default:
                {
                    // Runs the first action, then the optional second one.
                    Function0 first = (Function0) this.b;
                    Function0 second = (Function0) this.c;
                    first.invoke();
                    // Only the second callback may be null; the first is always invoked, so
                    // passing null for b throws NullPointerException.
                    if (second != null) {
                        second.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

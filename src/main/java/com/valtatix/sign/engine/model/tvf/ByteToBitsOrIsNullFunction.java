package com.valtatix.sign.engine.model.tvf;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ByteToBitsOrIsNullFunction implements Function1 {
    public final /* synthetic */ int classId;

    public ByteToBitsOrIsNullFunction(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Id 0 expects a Byte argument; any other type makes the cast throw ClassCastException.
        if (this.classId == 0) {
            return AlgorandKt.a((Byte) value);
        }
        // Any other id only checks the argument for null.
        return value == null;
    }
}

package com.valtatix.appkit.ui.components.internal.commons.switch_;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.platform.Platform;

public final class PlatformTabRowTask implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast according to index: a Function1 and a PlatformTab for 0, otherwise
     * a connection and a stream.
     */
    public PlatformTabRowTask(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // One class serves two lambdas; the index picks which one runs.
        switch (this.index) {
            case 0:
                return PlatformTabRowKt.selectPlatformTab((Function1) this.first, (PlatformTab) this.second);
            default:
                Http2Connection http2Connection = (Http2Connection) this.first;
                Http2Stream http2Stream = (Http2Stream) this.second;
                try {
                    http2Connection.listener.onStream(http2Stream);
                } catch (IOException e) {
                    // A listener failure is logged and closes only this stream, not the
                    // connection. invoke still returns Unit.
                    Platform.Companion.getClass();
                    Platform.platform.log("Http2Connection.Listener failure for " + http2Connection.connectionName, 4, e);
                    // Closing can fail as well. That second error is dropped, so the original
                    // failure stays the one logged.
                    try {
                        http2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

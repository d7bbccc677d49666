/*
 * Socket listener that discards the event's arguments and calls the stored VerifyClientInvoker,
 * with no arguments, every time call runs.
 */
package me.selledex.uc.network.socket;

import com.valtatix.android.verify.client.VerifyClientInvoker;
import io.socket.emitter.Emitter;

public final class SocketEventForwarder implements Emitter.Listener {
    public final VerifyClientInvoker $callback;

    public SocketEventForwarder(VerifyClientInvoker callback) {
        this.$callback = callback;
    }

    @Override
    public final void call(Object[] args) {
        this.$callback.invoke();
    }
}

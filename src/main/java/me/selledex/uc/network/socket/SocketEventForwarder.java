package me.selledex.uc.network.socket;

import kotlin.jvm.functions.Function0;
import io.socket.emitter.Emitter;

public final class SocketEventForwarder implements Emitter.Listener {
    public final Function0<?> $callback;

    public SocketEventForwarder(Function0<?> callback) {
        this.$callback = callback;
    }

    @Override
    public final void call(Object[] args) {
        // Event arguments are ignored; each event just triggers the callback once.
        this.$callback.invoke();
    }
}

/*
 * Handles a socket connect timeout the same way a connect error is handled. It removes the
 * listeners from the manager's socket, disconnects it when it is a Socket, clears the field, and
 * then hands onTimeout a JsonErrorException.
 */
package me.selledex.uc.network.socket;

import androidx.room.v;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import me.selledex.uc.network.exception.JsonErrorException;

public final class ConnectTimeoutListener implements Emitter.Listener {
    public final v $onTimeout;
    public final SocketManagerImpl this$0;

    public ConnectTimeoutListener(SocketManagerImpl socketManagerImpl, v onTimeout) {
        this.this$0 = socketManagerImpl;
        this.$onTimeout = onTimeout;
    }

    @Override
    public final void call(Object[] args) {
        SocketManagerImpl socketManagerImpl = this.this$0;
        Emitter emitter = socketManagerImpl.socket;
        if (emitter != null) {
            emitter.off();
            if (emitter instanceof Socket) {
                ((Socket) emitter).disconnect();
            }
        }
        socketManagerImpl.socket = null;
        // Unlike the connect-error path, args are never read here, so both text fields after the
        // event name are always empty.
        JsonErrorException jsonErrorException = new JsonErrorException(-1, -1, "connect_timeout", "EVENT_CONNECT_TIMEOUT", "", "");
        this.$onTimeout.invoke(jsonErrorException);
    }
}

/*
 * Handles a socket connect error for SocketManagerImpl. It tears down the manager's current
 * socket, then reports the failure to the onError callback as a JsonErrorException.
 */
package me.selledex.uc.network.socket;

import androidx.room.v;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import me.selledex.uc.network.exception.JsonErrorException;

public final class ConnectErrorListener implements Emitter.Listener {
    public final v $onError;
    public final SocketManagerImpl this$0;

    public ConnectErrorListener(SocketManagerImpl socketManagerImpl, v onError) {
        this.this$0 = socketManagerImpl;
        this.$onError = onError;
    }

    @Override
    public final void call(Object[] args) {
        // Teardown: detach listeners, disconnect and drop the socket before calling
        // onError.
        SocketManagerImpl socketManagerImpl = this.this$0;
        Emitter emitter = socketManagerImpl.socket;
        if (emitter != null) {
            emitter.off();
            if (emitter instanceof Socket) {
                ((Socket) emitter).disconnect();
            }
        }
        socketManagerImpl.socket = null;
        // The first listener argument becomes the detail text through String.valueOf, so a null
        // argument gives "null". An empty args array makes args[0] throw before onError is called.
        JsonErrorException jsonErrorException = new JsonErrorException(-1, -1, "connect_error", "EVENT_CONNECT_ERROR", String.valueOf(args[0]), "");
        this.$onError.invoke(jsonErrorException);
    }
}

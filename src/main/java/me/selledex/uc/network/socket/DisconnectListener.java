/*
 * Reacts to a socket disconnect by resetting SocketManagerImpl's shared state. It sets connected
 * and connectionState to false, removes the socket's listeners and clears the field, empties
 * messageDao, and launches a SocketDisconnectedJob on the manager's dispatcher.
 */
package me.selledex.uc.network.socket;

import io.socket.emitter.Emitter;
import me.selledex.uc.libs.extension.NormalExtensionsKt;

public final class DisconnectListener implements Emitter.Listener {
    public final SocketManagerImpl this$0;

    public DisconnectListener(SocketManagerImpl socketManagerImpl) {
        this.this$0 = socketManagerImpl;
    }

    @Override
    public final void call(Object[] args) {
        SocketManagerImpl socketManagerImpl = this.this$0;
        socketManagerImpl.connected.set(false);
        socketManagerImpl.connectionState.accept(Boolean.FALSE);
        com.orhanobut.logger.c.e().a(5, "Socket disconnected.");
        Emitter emitter = socketManagerImpl.socket;
        if (emitter != null) {
            emitter.off();
        }
        socketManagerImpl.socket = null;
        socketManagerImpl.messageDao.clear();
        // The job is handed to launch last, so it starts only after the flags, socket and
        // messageDao above have been reset.
        NormalExtensionsKt.launch(socketManagerImpl.dispatcher, new SocketDisconnectedJob(socketManagerImpl, null));
    }
}

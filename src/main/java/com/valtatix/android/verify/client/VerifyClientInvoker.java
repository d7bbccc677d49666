/*
 * Adapts three unrelated actions to Kotlin's no-argument function interface, choosing one by the
 * type code fixed at construction and casting target to match. Type 0 returns VerifyClient.b's
 * result for the client, type 2 returns a NewsFeedCardHolder's auraBorderView, and any other type
 * logs, launches ConnectStartLambda on the manager's dispatcher and returns Unit.
 */
package com.valtatix.android.verify.client;

import com.orhanobut.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.libs.extension.NormalExtensionsKt;
import me.selledex.uc.libs.view.NewsFeedCardHolder;
import me.selledex.uc.network.socket.ConnectStartLambda;
import me.selledex.uc.network.socket.SocketManagerImpl;

// Shared lambda class; type selects which body runs on invoke().
public final class VerifyClientInvoker implements Function0 {
    /**
     * Set once by the constructor; it must fit target's runtime class or the cast in invoke throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public VerifyClientInvoker(Object object, int type) {
        this.type = type;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch(type) {
            case 0 -> {
                return VerifyClient.b((VerifyClient) this.target);
            }
            case 2 -> {
                return ((NewsFeedCardHolder) this.target).auraBorderView;
            }
            // Every type other than 0 or 2 lands here, so target must be a SocketManagerImpl.
            default -> {
                final SocketManagerImpl socketManager = (SocketManagerImpl) this.target;
                Logger.i("Socket connected.");
                // The manager's own dispatcher is passed to launch, and null fills
                // ConnectStartLambda's second constructor argument.
                NormalExtensionsKt.launch(socketManager.dispatcher, new ConnectStartLambda(socketManager, null));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Queues an outgoing socket event instead of sending it. Invoke wraps the event name, JSON data
 * and CompletableDeferred callback in a SocketManagerImpl.PendingJob and offers it to the
 * manager's pendingEvents.
 */
package me.selledex.uc.network.socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

import org.json.JSONObject;

public final class EmitRequest implements Function0 {
    public final CompletableDeferred $callback;
    public final JSONObject $data;
    public final String $eventName;
    public final SocketManagerImpl this$0;

    public EmitRequest(SocketManagerImpl socketManagerImpl, String eventName, JSONObject jSONObject, CompletableDeferred completableDeferred) {
        this.this$0 = socketManagerImpl;
        this.$eventName = eventName;
        this.$data = jSONObject;
        this.$callback = completableDeferred;
    }

    @Override
    public final Object invoke() {
        // Nothing is emitted here, and this class never completes the callback; it only hands it
        // on inside the job.
        this.this$0.pendingEvents.offer(new SocketManagerImpl.PendingJob<>(this.$eventName, this.$data, this.$callback));
        return Unit.INSTANCE;
    }
}

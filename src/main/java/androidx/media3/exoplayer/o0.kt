/*
 * Serves two callback roles over one untyped value a. As a listener event, it passes a g2 value's
 * m() to onIsPlayingChanged. As a future resolver, it attaches a completion handler built from the
 * completer and a Deferred.
 */
package androidx.media3.exoplayer

import kotlinx.coroutines.Deferred

class o0(
    @JvmField val a: Any?
) : androidx.media3.common.util.t.a<Any?>, androidx.concurrent.futures.b.c<Any?> {
    override fun invoke(listener: Any?) {
        val playbackInfo = a as g2
        listener as androidx.media3.common.e0.c
        listener.onIsPlayingChanged(playbackInfo.m())
    }

    override fun c(completer: androidx.concurrent.futures.b.a<Any?>): Any? {
        val deferred = a as Deferred<*>
        deferred.invokeOnCompletion(
            androidx.privacysandbox.ads.adservices.java.internal.a(completer, deferred)
        )
        return "Deferred.asListenableFuture"
    }
}

package uniffi.yttrium

import com.sun.jna.Callback

// Called by the native side when a polled future may make progress.
interface FutureCallback : Callback {
    fun onFutureReady(callbackData: Long, pollResult: Byte)
}

// Called by the native side to free a foreign future by its handle.
interface ForeignFutureFree : Callback {
    fun callback(handle: Long)
}

package androidx.room

import me.selledex.uc.network.socket.SocketManagerImpl

/**
 * Shared one-argument callback: [a] selects which callback runs with [b] as its target.
 */
class v(target: Any?, kind: Int) : (Any?) -> Any? {
    @JvmField
    val a: Int = kind

    @JvmField
    val b: Any? = target

    /**
     * A b or value of another type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        // b is the socket manager. The exception is handled first, and only then is failed set
        // to true.
        val socketManager = b as SocketManagerImpl
        val it = value as Exception
        socketManager.handleException(it)
        socketManager.failed.set(true)
        return Unit
    }
}

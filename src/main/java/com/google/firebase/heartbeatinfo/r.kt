package com.google.firebase.heartbeatinfo

import me.selledex.uc.model.Me

/** One-argument function; [b] is the captured time value. */
class r(value: Long, index: Int) : (Any?) -> Any? {
    @JvmField
    val a: Int = index

    @JvmField
    val b: Long = value

    override fun invoke(obj: Any?): Any? {
        val me = obj as Me
        me.canUpdateDisplayNameAt = b
        return Unit
    }
}

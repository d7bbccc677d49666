/*
 * Keeps a mutable HashMap from String keys to ResponseCallback entries, exposed directly as tasks.
 */
package com.coinbase.android.nativesdk.task

internal class TaskRegistry {
    internal val tasks: HashMap<String, ResponseCallback> = HashMap()
}

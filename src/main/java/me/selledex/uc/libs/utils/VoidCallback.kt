/*
 * A callback with a single no-argument method that signals completion.
 */
package me.selledex.uc.libs.utils

interface VoidCallback {

    fun onDone()
}

/*
 * Holds a single nullable txhash string returned by a send call.
 */
package me.selledex.uc.model

data class SendResponse (
    var txhash: String? = null
)

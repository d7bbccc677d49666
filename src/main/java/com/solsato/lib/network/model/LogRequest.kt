/*
 * Holds one frame's image bytes for a session, with a timestamp that defaults to construction
 * time.
 */
package com.solsato.lib.network.model

import java.util.Date

class LogRequest (
    val sessionID: String,
    val frameNo: Int,
    val image: ByteArray,
    val date: Date = Date()
)

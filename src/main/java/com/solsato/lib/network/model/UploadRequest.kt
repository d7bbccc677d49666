/*
 * Upload metadata: a session id, a frame number, a timestamp that defaults to construction time,
 * and a type that is empty by default.
 */
package com.solsato.lib.network.model

import java.util.Date

class UploadRequest (
    val SessionId: String,
    val frameNo: Int,
    val date: Date = Date(),
    val Type: String = "",
)

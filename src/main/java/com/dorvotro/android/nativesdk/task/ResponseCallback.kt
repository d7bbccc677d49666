package com.dorvotro.android.nativesdk.task

import com.dorvotro.android.nativesdk.message.c
import com.dorvotro.android.nativesdk.message.request.e
import com.dorvotro.android.nativesdk.message.response.a
import java.util.Date

/**
 * Only callback is stored as a property; message and createdAt are plain constructor parameters.
 */
internal class ResponseCallback(
    message: c<e>,
    internal val callback: (Result<List<a>>) -> Unit,
    createdAt: Date,
)

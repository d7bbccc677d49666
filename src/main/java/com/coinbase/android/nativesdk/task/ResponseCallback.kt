/*
 * Wraps a callback that receives either a list of ActionResult values or a failure; of the
 * constructor arguments, only the callback is kept as a property.
 */
package com.coinbase.android.nativesdk.task

import com.coinbase.android.nativesdk.message.Message
import com.coinbase.android.nativesdk.message.request.RequestContent
import com.coinbase.android.nativesdk.message.response.ActionResult
import java.util.Date

internal class ResponseCallback(
    message: Message<RequestContent>,
    internal val callback: (Result<List<ActionResult>>) -> Unit,
    createdAt: Date,
)

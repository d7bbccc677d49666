/*
 * Reports a JSON failure; only errorCode and responseBody remain fields, the rest live only in the
 * message.
 */
package me.selledex.uc.network.exception

class JsonErrorException (
    statusCode: Int,
    val errorCode: Int,
    event: String,
    val responseBody: String?,
    msg: String,
    json: String?
) : Exception(
    "$event: status $statusCode, code: $errorCode, msg: $responseBody $msg, json: $json"
)

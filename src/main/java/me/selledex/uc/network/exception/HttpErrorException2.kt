/*
 * Keeps a failed HTTP call's details as fields and folds them, with the caller's function name,
 * into the message.
 */
package me.selledex.uc.network.exception

class HttpErrorException2 (
    val statusCode: Int,
    val errorCode: Int,
    val errorName: String?,
    val msg: String,
    val errorDetail: String?,
    function: String
) : Exception(
    "HTTP $statusCode, code: $errorCode, name: $errorName, message: $msg ($function)"
)

/*
 * Represents a failed HTTP call as an exception. The function name appears only in the message
 * text and is not kept as a property.
 */
package me.selledex.uc.network.exception

import me.selledex.uc.model.ApiError

class SelledexHttpException(
    val status: Int,
    val code: Int,
    val name: String,
    val msg: String,
    val errorBody: String?,
    function: String
) : Exception("HTTP $status, code: $code, name: $name, message: $msg ($function)") {
    /**
     * Copies four fields; errorBody is not carried over.
     */
    fun toApiError(): ApiError {
        val apiError = ApiError()
        apiError.status = status
        apiError.code = code
        apiError.name = name
        apiError.message = msg
        return apiError
    }
}

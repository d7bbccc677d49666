/*
 * Turns failed API calls into ApiError objects and then into WorkManager results. Errors arrive as
 * an exception, a Retrofit error body or a raw JSON string. The toApiError overloads parse them
 * with Retrofit's converter or Gson, and the toResult overloads sort the error by HTTP status and,
 * for 4xx, by the ApiError code. A final error becomes a failure carrying the error's output data,
 * and anything else becomes retry, so WorkManager reschedules the work.
 */
package me.selledex.uc.network

import androidx.work.ListenableWorker.Result
import com.google.gson.Gson
import me.selledex.uc.model.ApiError
import me.selledex.uc.network.exception.SelledexHttpException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit

class ErrorConverter(private val retrofit: Retrofit) {

    companion object {
        /**
         * Inclusive ranges matched against ApiError.status; the 9xxxx range below is matched
         * against ApiError.code in handleHttpIn400.
         */
        val HTTP_RESPONSE_CODE_4XX = 400..499
        val HTTP_RESPONSE_CODE_5XX = 500..599
        val HTTP_RESPONSE_CODE_6XX = 600..699

        val API_ERROR_CODE_9XXXX = 90000..99999
    }

    /**
     * Convert the HTTP error body into an object.
     */
    fun toApiError(responseBody: ResponseBody?): ApiError {

        if (responseBody == null) {
            // With no body there is nothing to parse, so the error is built from the string
            // "null".
            return ApiError.createConvertError(responseBody.toString())
        }

        return try {
            // Uses whichever converter the Retrofit instance has registered for ApiError. A null
            // result or any exception from it falls back to a convert error built from the body's
            // toString().
            val converter =
                retrofit.responseBodyConverter<ApiError>(ApiError::class.java, arrayOf())
            val error: ApiError? = converter.convert(responseBody)

            error ?: ApiError.createConvertError(responseBody.toString())
        } catch (e: Exception) {
            ApiError.createConvertError(responseBody.toString())
        }
    }

    /**
     * Convert to Api Error from exception.
     */
    fun toApiError(e: Throwable): ApiError {
        return if (e is HttpException) {
            ErrorConverter(retrofit).toApiError(e.response()?.errorBody()).apply {
                // The HTTP code from the exception replaces any status parsed from the body, so
                // toResult branches on the real response code.
                status = e.code()
            }
        } else {
            // Non-HTTP failures keep only the exception message. Status stays at ApiError's
            // default, which toResult sends to retry unless it falls in 400..699.
            ApiError().apply {
                message = e.message
            }
        }
    }

    /**
     * To Api Error from body string.
     */
    fun toApiError(bodyString: String): ApiError {
        // Malformed JSON makes Gson throw, and nothing here catches it, so callers of this method
        // and of toResult(String) see the exception.
        return Gson().fromJson(bodyString, ApiError::class.java)
    }

    /**
     * To Type instance from body string.
     */
    inline fun <reified T> toTypeError(bodyString: String): T {
        // reified lets the body be decoded into the caller's type, e.g.
        // toTypeError<ApiError>(body). Generic arguments of T are lost through T::class.java.
        return Gson().fromJson(bodyString, T::class.java)
    }

    /**
     * Api result.
     */
    fun toResult(e: Exception): Result {
        val apiError =
            if (e is SelledexHttpException) {
                e.toApiError()
            } else {
                ErrorConverter(retrofit).toApiError(e)
            }

        // Examples: status 503 gives failure; 404 with code 10004 gives failure; 404 with code
        // 10012 gives retry; a status outside 400..699 gives retry.
        return when (apiError.status) {
            in HTTP_RESPONSE_CODE_4XX -> {
                handleHttpIn400(apiError)
            }
            in HTTP_RESPONSE_CODE_5XX -> {
                Result.failure(apiError.toOutputData())
            }
            in HTTP_RESPONSE_CODE_6XX -> {
                Result.failure(apiError.toOutputData())
            }
            else -> {
                Result.retry()
            }
        }
    }

    /**
     * Api result.
     */
    fun toResult(bodyString: String): Result {

        // Same status mapping as toResult(Exception), but the status comes from the JSON body
        // itself rather than from an HTTP response.
        val apiError =
            toApiError(bodyString)

        return when (apiError.status) {
            in HTTP_RESPONSE_CODE_4XX -> {
                handleHttpIn400(apiError)
            }
            in HTTP_RESPONSE_CODE_5XX -> {
                Result.failure(apiError.toOutputData())
            }
            in HTTP_RESPONSE_CODE_6XX -> {
                Result.failure(apiError.toOutputData())
            }
            else -> {
                Result.retry()
            }
        }
    }

    /**
     * Handle HTTP between `400 <= x < 500`.
     */
    private fun handleHttpIn400(apiError: ApiError): Result {
        // The listed codes count as final and fail the work with the error data; any other 4xx
        // code retries. Branches are tried in order, so the 90000..99999 range catches every code
        // in it; for example, 95000 fails.
        return when (apiError.code) {
            11033 -> {
                Result.failure(apiError.toOutputData())
            }
            10004 -> {
                Result.failure(apiError.toOutputData())
            }
            10005 -> {
                Result.failure(apiError.toOutputData())
            }
            10014 -> {
                Result.failure(apiError.toOutputData())
            }
            10015 -> {
                Result.failure(apiError.toOutputData())
            }
            10016 -> {
                Result.failure(apiError.toOutputData())
            }
            10017 -> {
                Result.failure(apiError.toOutputData())
            }
            10021 -> {
                Result.failure(apiError.toOutputData())
            }
            11026 -> {
                Result.failure(apiError.toOutputData())
            }
            11027 -> {
                Result.failure(apiError.toOutputData())
            }
            12004 -> {
                Result.failure(apiError.toOutputData())
            }
            11042 -> {
                Result.failure(apiError.toOutputData())
            }
            11045 -> {
                Result.failure(apiError.toOutputData())
            }
            11005 -> {
                Result.failure(apiError.toOutputData())
            }
            in API_ERROR_CODE_9XXXX -> {
                Result.failure(apiError.toOutputData())
            }
            11023 -> {
                Result.failure(apiError.toOutputData())
            }
            11047 -> {
                Result.failure(apiError.toOutputData())
            }
            10011 -> {
                Result.failure(apiError.toOutputData())
            }
            10010 -> {
                Result.failure(apiError.toOutputData())
            }
            11048 -> {
                Result.failure(apiError.toOutputData())
            }
            10023 -> {
                Result.failure(apiError.toOutputData())
            }
            11050 -> {
                Result.failure(apiError.toOutputData())
            }
            11051 -> {
                Result.failure(apiError.toOutputData())
            }
            11052 -> {
                Result.failure(apiError.toOutputData())
            }
            11053 -> {
                Result.failure(apiError.toOutputData())
            }
            11055 -> {
                Result.failure(apiError.toOutputData())
            }
            11059 -> {
                Result.failure(apiError.toOutputData())
            }
            11060 -> {
                Result.failure(apiError.toOutputData())
            }
            11057 -> {
                Result.failure(apiError.toOutputData())
            }
            14002 -> {
                Result.failure(apiError.toOutputData())
            }
            14003 -> {
                Result.failure(apiError.toOutputData())
            }
            14004 -> {
                Result.failure(apiError.toOutputData())
            }
            14005 -> {
                Result.failure(apiError.toOutputData())
            }
            14006 -> {
                Result.failure(apiError.toOutputData())
            }
            11063 -> {
                Result.failure(apiError.toOutputData())
            }
            11029 -> {
                Result.failure(apiError.toOutputData())
            }
            11011 -> {
                Result.failure(apiError.toOutputData())
            }
            11040 -> {
                Result.failure(apiError.toOutputData())
            }
            12015 -> {
                Result.failure(apiError.toOutputData())
            }
            else -> {
                // An unlisted 4xx code, e.g. 10012, is retried under the worker's backoff policy.
                Result.retry()
            }
        }
    }
}

/*
 * Defines a Parcelable result hierarchy with Success and Failed marker interfaces. Each concrete
 * failure is a parcelized singleton that is also an Exception, so it can be thrown or returned and
 * passed through a Parcel.
 */
package com.solsato.lib.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface AuthMeResult : Parcelable {
    interface Success : AuthMeResult
    interface Failed : AuthMeResult
    @Parcelize
    object Canceled:Exception(), Failed
    @Parcelize
    object PluginFailed : Exception(), Failed
    @Parcelize
    object GetResultFailed : Exception(), Failed
    @Parcelize
    object UnInitialized : Exception(), Failed
    @Parcelize
    object TimeoutError : Exception(), Failed
    @Parcelize
    object InvalidAccessTokenError : Exception(), Failed
    @Parcelize
    object ResultMergeFailed: Exception(), Failed

    companion object {
        /**
         * Constant string key named for a request code.
         */
        const val KEY_REQUEST_CODE = "request_code"
    }
}

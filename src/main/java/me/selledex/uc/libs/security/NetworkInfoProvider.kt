/*
 * Synchronous source of the current NetworkInfo snapshot.
 */
package me.selledex.uc.libs.security

interface NetworkInfoProvider {
        fun getNetworkInfo(): NetworkInfo
}

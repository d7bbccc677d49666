/*
 * Suspending lookup of details for an IP address, returned as an untyped result.
 */
package me.selledex.uc.libs.security

interface IpAddressLookup {
    suspend fun lookupIpAddress(ip: String): Any?
}

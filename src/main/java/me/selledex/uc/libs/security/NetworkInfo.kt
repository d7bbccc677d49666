/*
 * Snapshot of whether a VPN is active and the device IP address, if known.
 */
package me.selledex.uc.libs.security

data class NetworkInfo(
        val isVpn: Boolean,
        val ipAddress: String?
)

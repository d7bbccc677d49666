/*
 * Writes network facts as crash reporter keys. clear() reads local network info synchronously and
 * sets is_vpn and, when an address is known, network_ip. recordPublicIp() suspends for the public
 * IP and sets public_ip.
 */
package me.selledex.uc.libs.security

import timber.log.Timber

class RealNetworkSecurityDetector(
    private val networkInspector: NetworkInfoProvider,
    private val publicIpProvider: SecurityEventHandler,
    private val crashReporter: CrashReporter,
) : AuthCache {
    override fun clear() {
        runCatching { networkInspector.getNetworkInfo() }.getOrNull()?.let { net ->
            Timber.tag("DeviceSecurity").i("network: isVpn=%b localIp=%s", net.isVpn, net.ipAddress)
            crashReporter.setBoolean("is_vpn", net.isVpn)
            // When no IPv4 address was found, network_ip isn't written.
            net.ipAddress?.let { crashReporter.setString("network_ip", it) }
        }
    }

    override suspend fun recordPublicIp() {
        // A null result or a thrown error returns early, so nothing is logged or set.
        val publicIp = runCatching { publicIpProvider.handle() }.getOrNull() ?: return
        Timber.tag("DeviceSecurity").i("network: publicIp=%s", publicIp)
        crashReporter.setString("public_ip", publicIp)
    }
}

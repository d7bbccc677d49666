/*
 * Builds a NetworkInfo with a VPN flag and the first non-loopback IPv4 address. Each probe runs
 * inside runCatching, so a failing system call yields false or null instead of throwing.
 */
package me.selledex.uc.libs.security

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

internal class NetworkInspectorImpl(private val context: Context) : NetworkInfoProvider {
    override fun getNetworkInfo(): NetworkInfo = NetworkInfo(
        isVpn = runCatching {
            val cm = context.getSystemService(ConnectivityManager::class.java)
            // A missing service or null capabilities gives false here, which leaves the decision
            // to the interface scan.
            cm != null && cm.getNetworkCapabilities(cm.activeNetwork)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }.getOrDefault(false) || runCatching {
            // Only interfaces that are up count. For example, an up "tun0" sets isVpn even when
            // the active network has no VPN transport.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .any { iface ->
                    iface.isUp && (iface.name.startsWith("tun") ||
                        iface.name.startsWith("ppp") ||
                        iface.name.startsWith("tap"))
                }
        }.getOrDefault(false),
        ipAddress = runCatching {
            // IPv6 addresses are skipped, and the result is null when no address qualifies.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .flatMap { Collections.list(it.inetAddresses) }
                .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }
                ?.hostAddress
        }.getOrNull(),
    )
}

package me.selledex.uc.libs.security

internal interface IpAddressLookup {
    suspend fun lookupIpAddress(ip: String): Any?
}

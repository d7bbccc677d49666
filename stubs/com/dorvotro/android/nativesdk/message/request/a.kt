// Stand-in for the Coinbase Wallet SDK's Account (not served): the account a handshake returns.
package com.dorvotro.android.nativesdk.message.request

data class a(val chain: String, val networkId: Long, val address: String)

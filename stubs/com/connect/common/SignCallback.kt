// Stand-in for the Particle Network SDK (network.particle:*, not served): the result of a signature
// (or, for a sent transaction, its hash).
package com.connect.common

import com.connect.common.model.ConnectError

interface SignCallback {
    fun onSigned(signature: String)

    fun onError(error: ConnectError)
}

interface SignAllCallback {
    fun onSigned(signatures: List<String>)

    fun onError(error: ConnectError)
}

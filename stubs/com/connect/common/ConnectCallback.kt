// Stand-in for the Particle Network SDK (network.particle:*, not served): the result of a connect.
package com.connect.common

import com.connect.common.model.Account
import com.connect.common.model.ConnectError

interface ConnectCallback {
    fun onConnected(account: Account)

    fun onError(error: ConnectError)
}

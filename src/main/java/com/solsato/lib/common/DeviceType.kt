package com.solsato.lib.common

/**
 * The kind of device that asks the server for its UI option; value is the query parameter.
 */
enum class DeviceType(val value: String) {
    Mobile("mobile")
}

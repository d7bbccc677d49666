/*
 * Tags each log with platform and SDK version, defaulting to Android values.
 */
package com.solsato.lib.collectlog

data class LogMetadata(
    val platform: String = "Android",
    val sdkVersion: String = "SDK 2.8.10"
)

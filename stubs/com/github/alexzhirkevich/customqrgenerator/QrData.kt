// Stand-in for custom-qr-generator (io.github.alexzhirkevich:custom-qr-generator, not served):
// the data a QR code encodes.
package com.github.alexzhirkevich.customqrgenerator

sealed class QrData {
    abstract fun encode(): String

    data class Url(val url: String) : QrData() {
        override fun encode() = url
    }
}

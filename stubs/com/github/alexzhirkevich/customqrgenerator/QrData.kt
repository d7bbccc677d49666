// Stand-in for custom-qr-generator (io.github.alexzhirkevich:custom-qr-generator, not served): what a QR code holds.
package com.github.alexzhirkevich.customqrgenerator

interface QrData {
    fun encode(): String

    data class Text(val value: String) : QrData {
        override fun encode() = value
    }

    data class Url(val url: String) : QrData {
        override fun encode() = url
    }
}

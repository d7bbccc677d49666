package com.solsato.common.event

import android.os.Build

/**
 * The device and system descriptions that every tracked event carries.
 */
val deviceInfo: String
    get() = "${Build.MANUFACTURER} ${Build.MODEL}"

val systemInfo: String
    get() = "Android ${Build.VERSION.RELEASE}"

package me.selledex.uc.model

import me.selledex.uc.libs.utils.DeviceInfo2

/**
 * Falls back to the device language when the receiver or its language is null.
 */
val Me?.selledexLanguage: String get() = this?.language ?: DeviceInfo2.getSystemLanguage()

@file:JvmName("DefaultConfigKt")

package com.solsato.lib

import android.util.Size

@Suppress("MemberVisibilityCanBePrivate")
internal val IMAGE_CAPTURE_SIZE: Size = Size(720, 1280)
internal const val DEFAULT_OCR_FPS = 2

/**
 * number of times that we retry to execute tasks.
 */
internal const val RESULT_RETRY = 2
/**
 * One second.
 */
internal const val TIMEOUT_MILLISECONDS = 1000

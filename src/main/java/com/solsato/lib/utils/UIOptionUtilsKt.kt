/*
 * Maps a text-weight string to a Typeface style: "medium" is bold, anything else normal.
 */
@file:JvmName("UIOptionUtilsKt")

package com.solsato.lib.utils

import android.graphics.Typeface

fun String.toTypeface(): Int {
    return when (this.lowercase()) {
        "medium" -> Typeface.BOLD
        "regular" -> Typeface.NORMAL
        else -> Typeface.NORMAL
    }
}

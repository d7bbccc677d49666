package com.solsato.lib.common

import android.os.Parcelable

/**
 * The connection mode that AuthMe runs in; Online is the one mode the SDK has.
 */
interface FrameworkMode : Parcelable {
    interface Online : FrameworkMode
}

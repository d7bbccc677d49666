/*
 * Limits the framework mode hierarchy to one parcelable online-mode singleton.
 */
package com.solsato.lib

import com.solsato.lib.common.FrameworkMode
import kotlinx.parcelize.Parcelize

internal sealed class FrameworkModeBase : FrameworkMode {
    @Parcelize
    object OnlineMode : FrameworkModeBase(), FrameworkMode.Online
}

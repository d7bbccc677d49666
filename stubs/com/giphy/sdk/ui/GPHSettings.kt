// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served): the picker's settings.
package com.giphy.sdk.ui

import android.os.Parcelable
import com.giphy.sdk.ui.themes.GPHTheme
import kotlinx.parcelize.Parcelize

@Parcelize
class GPHSettings(var theme: GPHTheme = GPHTheme.Automatic) : Parcelable

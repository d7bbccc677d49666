// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served): the picker's themes.
package com.giphy.sdk.ui.themes

enum class GPHTheme { Automatic, Light, Dark }

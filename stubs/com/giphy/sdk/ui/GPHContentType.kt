// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served): the picker's content tabs.
package com.giphy.sdk.ui

enum class GPHContentType { gif, sticker, text, emoji }

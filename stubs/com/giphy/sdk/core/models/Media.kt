// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served): a GIF, sticker or clip.
package com.giphy.sdk.core.models

class Media(val id: String, val type: String? = null)

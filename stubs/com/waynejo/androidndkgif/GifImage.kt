// Stand-in for androidndkgif (com.waynejo:androidndkgif, not served): one decoded frame.
package com.waynejo.androidndkgif

import android.graphics.Bitmap

class GifImage(@JvmField val bitmap: Bitmap, @JvmField val delayMs: Int)

// Stand-in for androidndkgif (com.waynejo:androidndkgif, not served): reads a GIF file, handing on
// to the served gifkt decoder.
package com.waynejo.androidndkgif

import java.io.File

class GifDecoder {
    fun loadUsingIterator(path: String): GifImageIterator = GifImageIterator(com.shakster.gifkt.GifDecoder(File(path)))
}

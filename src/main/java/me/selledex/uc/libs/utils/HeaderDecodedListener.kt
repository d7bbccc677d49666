package me.selledex.uc.libs.utils

import android.graphics.ImageDecoder

class HeaderDecodedListener : ImageDecoder.OnHeaderDecodedListener {
    /**
     * Runs once per decode, after the header is read and before the pixels are decoded, so decoder
     * settings must be applied here.
     */
    override fun onHeaderDecoded(decoder: ImageDecoder, imageInfo: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        ImageDecoderUtils.requireMutable(decoder)
        decoder.isMutableRequired = true
    }
}

/*
 * Decodes images from a file path or a Base64 string and turns them upright by their EXIF
 * orientation. The path route reads orientation with ExifInterface and maps its constants to
 * angles in rotateImageIfRequired. The Base64 route scans the JPEG bytes itself, and that
 * getOrientation overload returns degrees directly, so the two overloads return different kinds of
 * value. Rotating makes a new bitmap and recycles the input, so callers must keep only the
 * returned bitmap.
 */
@file:JvmName("CameraExt")

package com.solsato.lib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Base64

import androidx.annotation.Keep

@Keep
private fun getOrientation(imagePath: String): Int {
    val exif = ExifInterface(imagePath)
    return exif.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
}

@Keep
fun rotateAndDecode(selectedImagePath: String?): Bitmap? {
    if (selectedImagePath == null) {
        return null
    }
    val bitmap = BitmapFactory.decodeFile(selectedImagePath) ?: return null
    val orientation = getOrientation(selectedImagePath)
    return rotateImageIfRequired(bitmap, orientation)
}

@Keep
fun rotateAndDecodeBase64(image: String?): Bitmap? {
    if (image == null) {
        return null
    }

    val decodedString = Base64.decode(image, Base64.DEFAULT)
    val orientation = getOrientation(decodedString)
    val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    // The byte overload already yields 0, 90, 180 or 270, so the angle goes straight to
    // rotateImage; if the bytes are not a decodable image the assertion throws.
    return if (orientation == 0) bitmap!! else rotateImage(bitmap!!, orientation)
}

@Keep
private fun rotateImage(img: Bitmap, degree: Int): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degree.toFloat())
    val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
    // Any other reference to img is unusable after this.
    img.recycle()
    return rotatedImg
}

@Keep
fun rotateImageIfRequired(img: Bitmap, orientation: Int): Bitmap {
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270)
        else -> img
    }
}

private fun getOrientation(jpeg: ByteArray?): Int {
    if (jpeg == null) {
        return 0
    }
    var offset = 0
    var length = 0
    // Each pass needs a 0xFF prefix byte, then reads the marker after it; the loop ends when the
    // bytes run out or a non-prefix byte appears.
    while (offset + 3 < jpeg.size && jpeg[offset++].toInt() and 0xFF == 0xFF) {
        val marker = jpeg[offset].toInt() and 0xFF
        // Check if the marker is a padding.
        if (marker == 0xFF) {
            // offset now points at the repeated 0xFF, which the next pass takes as the prefix.
            continue
        }
        offset++
        // Check if the marker is SOI or TEM.
        if (marker == 0xD8 || marker == 0x01) {
            continue
        }
        // Check if the marker is EOI or SOS.
        if (marker == 0xD9 || marker == 0xDA) {
            break
        }
        // Get the length and check if it is reasonable.
        length = pack(jpeg, offset, 2, false)
        if (length < 2 || offset + length > jpeg.size) {
            return 0
        }
        // Break if the marker is EXIF in APP1.
        if (marker == 0xE1 && length >= 8 &&
            pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
            pack(jpeg, offset + 6, 2, false) == 0
        ) {
            // Skips the length field and the six-byte identifier, leaving offset at the TIFF
            // header and length as the TIFF data size.
            offset += 8
            length -= 8
            break
        }
        // Skip other markers.
        offset += length
        length = 0
    }
    // Parse the Exif (TIFF) data.
    if (length > 8) {
        // Identify the byte order.
        var tag = pack(jpeg, offset, 4, false)
        if (tag != 0x49492A00 && tag != 0x4D4D002A) {
            return 0
        }
        val littleEndian = tag == 0x49492A00
        // Get the offset and check if it is reasonable.
        var count = pack(jpeg, offset + 4, 4, littleEndian) + 2
        if (count < 10 || count > length) {
            return 0
        }
        offset += count
        length -= count
        // Get the count and go through all the elements.
        count = pack(jpeg, offset - 2, 2, littleEndian)
        while (count-- > 0 && length >= 12) {
            // Get the tag and check if it is orientation.
            tag = pack(jpeg, offset, 2, littleEndian)
            if (tag == 0x0112) {
                // Entries are 12 bytes, tag at 0 and a short value at 8; values other than 1, 3, 6
                // and 8 fall through to 0.
                when (pack(jpeg, offset + 8, 2, littleEndian)) {
                    1 -> return 0
                    3 -> return 180
                    6 -> return 90
                    8 -> return 270
                }
                return 0
            }
            offset += 12
            length -= 12
        }
    }
    // No Exif segment or no orientation entry means no rotation.
    return 0
}

private fun pack(bytes: ByteArray, offset: Int, length: Int, littleEndian: Boolean): Int {
    var step = 1
    var offset = offset
    var length = length
    if (littleEndian) {
        offset += length - 1
        step = -1
    }
    var value = 0
    while (length-- > 0) {
        // Big-endian by default; little-endian starts at the last byte and walks back, so bytes 12
        // 34 read as 0x1234 or 0x3412.
        value = value shl 8 or (bytes[offset].toInt() and 0xFF)
        offset += step
    }
    return value
}

/*
 * Returns the first native-ad image's URI as a string, or null when there are no images.
 */
package me.selledex.uc.libs.extension

import com.google.android.gms.ads.nativead.NativeAd

fun NativeAd.getFirstImageUrl(): String? {
    return when {
        images.isNotEmpty() -> images[0]?.uri?.toString()
        else -> null
    }
}

/*
 * Re-exports the library-wide image capture size under a liveness-specific name.
 */
package com.solsato.lib.liveness

import android.util.Size
import com.solsato.lib.IMAGE_CAPTURE_SIZE

val LIVENESS_IMAGE_CAPTURE_SIZE: Size = IMAGE_CAPTURE_SIZE

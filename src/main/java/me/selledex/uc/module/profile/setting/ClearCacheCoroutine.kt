/*
 * Clears the app's local caches: compressed files in the "compressor" folder, the face sticker
 * cache, Fresco's image caches, Glide's disk cache and the video cache, then shows a success
 * toast. It must run off the main thread, because Glide's clearDiskCache rejects main-thread
 * calls.
 */
package me.selledex.uc.module.profile.setting

import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.libs.utils.FaceStickers
import me.selledex.uc.manager.VideoMediaSourceFactory
import java.io.File

suspend fun clearCache(activity: SettingActivity) {
    activity.run {
        val compressorDir = File(cacheDir, "compressor")

        if (compressorDir.exists()) {
            compressorDir.list()?.forEach {
                File(compressorDir, it).delete()
            }
        }

        FaceStickers.FaceImageProcessor.clearCache(activity)
        Fresco.getImagePipeline().clearCaches()
        Glide.get(this).clearDiskCache()
        // Holding the lock while calling n() and dropping the reference keeps other code that
        // locks on the factory from using a cache that is being torn down.
        synchronized(VideoMediaSourceFactory) {
            VideoMediaSourceFactory.cache?.n()
            VideoMediaSourceFactory.cache = null
        }
        // The folder is deleted only after the cache reference is cleared.
        File(cacheDir, "video_cache").deleteRecursively()

        // Toasts need the main thread.
        withContext(Dispatchers.Main) {
            showToast(getString(R.string.text_clear_cache_successfully))
        }
    }
}

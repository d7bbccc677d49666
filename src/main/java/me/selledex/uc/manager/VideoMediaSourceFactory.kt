package me.selledex.uc.manager

import android.content.Context
import java.io.File

object VideoMediaSourceFactory {
    /**
     * Built once under the lock and reused by every later call.
     */
    private var videoCache: androidx.media3.datasource.cache.s? = null

    fun createMediaSource(context: Context): androidx.media3.exoplayer.source.o {
        val upstream = androidx.media3.datasource.l.a()

        // The lock stops two first callers from each building a cache on the same directory.
        val cache = synchronized(this) {
            if (videoCache == null) {
                // The size passed is 100 * 1024 * 1024 = 104,857,600.
                videoCache = androidx.media3.datasource.cache.s(
                    File(context.cacheDir, "video_cache"),
                    androidx.media3.datasource.cache.p(100L * 1024 * 1024),
                    androidx.media3.database.c(context)
                )
            }
            videoCache!!
        }

        val cacheFactory = androidx.media3.datasource.cache.c
            .a()
            .apply {
                this.a = cache
                this.e = upstream
                this.f = androidx.media3.datasource.cache.c.FLAG_IGNORE_CACHE_ON_ERROR
            }
        return androidx.media3.exoplayer.source.o(cacheFactory)
    }
}

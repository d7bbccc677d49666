/*
 * Builds ExoPlayer media source factories that read video over HTTP through one shared on-disk
 * cache in the app cache directory. The cache is created lazily on first use inside a synchronized
 * block and reused by every later factory, because a directory may be held by only one SimpleCache
 * instance at a time.
 */
package me.selledex.uc.manager

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.io.File

object VideoMediaSourceFactory {
    var cache: SimpleCache? = null

    fun createMediaSource(context: Context): DefaultMediaSourceFactory {
        val upstream = DefaultHttpDataSource.Factory()

        val videoCache = synchronized(this) {
            if (cache == null) {
                // The evictor caps the cache at 100 × 1024 × 1024 = 104,857,600 bytes and drops
                // least recently used data; the directory comes from the first context passed in.
                cache = SimpleCache(
                    File(context.cacheDir, "video_cache"),
                    LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
                    StandaloneDatabaseProvider(context)
                )
            }
            cache!!
        }

        // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache and go to the network after a
        // cache error instead of failing playback.
        val cacheFactory = CacheDataSource.Factory()
            .setCache(videoCache)
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return DefaultMediaSourceFactory(cacheFactory)
    }
}

// Stand-in for fresco-processors (jp.wasabeef:fresco-processors, not served): runs several postprocessors in
// turn, each on the result of the one before.
package jp.wasabeef.fresco.processors

import android.graphics.Bitmap
import com.facebook.cache.common.CacheKey
import com.facebook.cache.common.SimpleCacheKey
import com.facebook.imagepipeline.request.BasePostprocessor

class CombinePostProcessors private constructor(private val processors: List<BasePostprocessor>) : BasePostprocessor() {

    override fun process(dest: Bitmap, source: Bitmap) {
        var input = source
        processors.forEachIndexed { index, processor ->
            val output = if (index == processors.lastIndex) dest else Bitmap.createBitmap(dest.width, dest.height, dest.config ?: Bitmap.Config.ARGB_8888)
            processor.process(output, input)
            input = output
        }
        if (processors.isEmpty()) super.process(dest, source)
    }

    override fun getName(): String = processors.joinToString(",") { it.name }

    override fun getPostprocessorCacheKey(): CacheKey =
        SimpleCacheKey(processors.joinToString(",") { it.postprocessorCacheKey?.uriString ?: it.name })

    class Builder {
        private val processors = mutableListOf<BasePostprocessor>()

        fun add(processor: BasePostprocessor): Builder = apply { processors.add(processor) }

        fun build(): CombinePostProcessors = CombinePostProcessors(processors.toList())
    }
}

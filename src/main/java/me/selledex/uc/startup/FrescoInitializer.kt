package me.selledex.uc.startup

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.memory.BitmapPoolType
import com.facebook.imagepipeline.memory.PoolConfig
import com.facebook.imagepipeline.memory.PoolFactory
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader
import com.facebook.imagepipeline.platform.PlatformDecoderOptions
import com.facebook.soloader.nativeloader.NativeLoader
import com.facebook.soloader.nativeloader.SystemDelegate
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Keep
class FrescoInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        try {
            // The native library is loaded (with the loader that initialize would set) before
            // initialize: the pipeline that initialize builds outlives Fresco.shutDown.
            NativeLoader.initIfUninitialized(SystemDelegate())
            ImagePipelineNativeLoader.load()
            Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).build())
        } catch (e: UnsatisfiedLinkError) {
            // The failure is reported, then Fresco is started with native code disabled, its memory
            // on the Java heap and a new bitmap for each decode (none taken from a pool), so the
            // pipeline still comes up.
            FirebaseCrashlytics.getInstance().recordException(e)
            val configBuilder = ImagePipelineConfig.newBuilder(context)
            val experiments = configBuilder.experiment()
            experiments.setNativeCodeDisabled(true)
            experiments.setPlatformDecoderOptions(PlatformDecoderOptions(avoidPoolGet = true))
            configBuilder.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            configBuilder.setPoolFactory(PoolFactory(PoolConfig.newBuilder().setBitmapPoolType(BitmapPoolType.DUMMY).build()))
            Fresco.initialize(context, configBuilder.build())
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}

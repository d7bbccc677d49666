package me.selledex.uc.startup

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Keep
class FrescoInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        try {
            Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).build())
            // This runs after initialize, so a link error from either call reaches the fallback
            // below.
            ImagePipelineNativeLoader.load()
        } catch (e: UnsatisfiedLinkError) {
            // The failure is reported, then Fresco is shut down and started again with native code
            // disabled, so the pipeline still comes up.
            FirebaseCrashlytics.getInstance().recordException(e)
            Fresco.shutDown()
            val configBuilder = ImagePipelineConfig.newBuilder(context)
            val experiments = configBuilder.experiment()
            experiments.setNativeCodeDisabled(true)
            Fresco.initialize(context, configBuilder.build())
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}

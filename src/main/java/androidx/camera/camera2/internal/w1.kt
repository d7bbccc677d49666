package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import android.util.JsonReader
import com.googlecode.mp4parser.RequiresParseDetailAspect

class w1 : o1.f.a, com.google.firebase.crashlytics.internal.model.serialization.a.a_2 {
    companion object {

        // Creates a service from the given Retrofit instance, reporting nulls with the given names.
        @JvmStatic
        fun a(retrofit: retrofit2.g0?, parameterName: String, service: Class<*>, expressionName: String): Any {
            // The null check runs before the !! on the next line, so a missing Retrofit is
            // reported under parameterName.
            kotlin.jvm.internal.n.f(retrofit, parameterName)
            val created = retrofit!!.b(service)
            kotlin.jvm.internal.n.e(created, expressionName)
            return created
        }

        @JvmStatic
        fun d(joinPoint: org.aspectj.runtime.reflect.b) {
            RequiresParseDetailAspect.a()
            RequiresParseDetailAspect.b(joinPoint)
        }
    }

    override fun b(captureResult: TotalCaptureResult): Boolean {
        return o1.b(captureResult, false)
    }

    @Throws(java.io.IOException::class)
    override fun c(jsonReader: JsonReader): Any {
        jsonReader.beginObject()
        var arch: String? = null
        var libraryName: String? = null
        var buildId: String? = null
        // Keys may come in any order; a later duplicate key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            val name = jsonReader.nextName()!!
            if ("libraryName".equals(name)) {
                libraryName = jsonReader.nextString()
                // A field present in the JSON must carry a non-null string.
                if (libraryName == null) {
                    throw NullPointerException("Null libraryName")
                }
            } else if ("arch".equals(name)) {
                arch = jsonReader.nextString()
                if (arch == null) {
                    throw NullPointerException("Null arch")
                }
            } else if ("buildId".equals(name)) {
                buildId = jsonReader.nextString()
                if (buildId == null) {
                    throw NullPointerException("Null buildId")
                }
            } else {
                // Unknown keys are skipped, so extra fields do not fail the parse.
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        // All three fields are required, whatever order they arrived in.
        if (arch != null && libraryName != null && buildId != null) {
            return com.google.firebase.crashlytics.internal.model.d(arch, libraryName, buildId)
        }
        // Each missing name gets a leading space, so missing arch and buildId give " arch
        // buildId".
        val sb = StringBuilder()
        if (arch == null) {
            sb.append(" arch")
        }
        if (libraryName == null) {
            sb.append(" libraryName")
        }
        if (buildId == null) {
            sb.append(" buildId")
        }
        throw IllegalStateException(androidx.media3.extractor.metadata.id3.g.b("Missing required properties:", sb))
    }
}

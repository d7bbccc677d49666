package androidx.media3.datasource.cache

import com.applovin.impl.j5
import kotlin.jvm.internal.l0
import org.json.JSONObject

class g : h {

    companion object {

        /** Appends what [reflector] renders for [clazz] and returns the builder's text. */
        @JvmStatic
        fun a(
            reflector: l0,
            clazz: Class<*>?,
            builder: StringBuilder
        ): String {
            // Returns the builder's whole text, including anything it held before this call.
            return builder.append(reflector.b(clazz)).toString()
        }

        /** Passes [key] and a new empty [JSONObject] to [parser]. */
        @JvmStatic
        fun b(
            parser: j5,
            key: String?,
        ): JSONObject? {
            // A fresh JSONObject is created per call, so no parser receives an instance shared
            // with another call.
            return parser.a(key, JSONObject())
        }

        /** Appends "[prefix][value][suffix]" to [builder]. */
        @JvmStatic
        fun c(
            value: Long,
            prefix: String,
            suffix: String?,
            builder: StringBuilder,
        ) {
            // A null suffix is appended as "null": value 5, prefix "a=", suffix null gives
            // "a=5null".
            builder.append(StringBuilder(prefix).append(value).append(suffix).toString())
        }
    }
}

// Stand-in for the Particle Network SDK (network.particle:*, not served), repackaged blankj utilcode):
// JSON through Gson.
package network.blankj.utilcode.util

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}

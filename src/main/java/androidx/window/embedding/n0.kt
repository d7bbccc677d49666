/*
 * Zero-argument callback whose int a picks the action: 0 checks the embedding component by
 * reflection, 1 and 2 call helpers, and any other value runs a Function0 helper.
 */
package androidx.window.embedding

import com.solsato.lib.ui.common.AuthmeActivityBase
import com.inmobi.media.Yc

class n0(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (a) {
            0 -> {
                val loaderHolder = b as v0
                // loadClass and getMethod throw if the class or method cannot be found at runtime;
                // nothing catches that here, so it reaches the caller.
                val loader = loaderHolder.d.a as ClassLoader
                val windowExtensionsClazz: Class<*> =
                    loader.loadClass("androidx.window.extensions.WindowExtensions")
                val componentMethod =
                    windowExtensionsClazz.getMethod("getActivityEmbeddingComponent")
                val expectedReturnType = loaderHolder.b()
                // The result is true only when u0.a accepts the method and its return type equals
                // loaderHolder.b().
                u0.a(componentMethod) && componentMethod.returnType == expectedReturnType
            }
            1 -> AuthmeActivityBase.S(b as AuthmeActivityBase)
            2 -> Yc.a(b as Yc)
            else -> com.valtatix.appkit.ui.components.internal.email.input.b(b as Function0<Unit>)
        }
}

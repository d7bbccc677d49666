/*
 * Bundles three no-argument callbacks chosen by kind. Kind 0 returns the result of O() on a k
 * target. Kind 1 uses reflection to check that the window extensions provider exposes a public
 * getWindowExtensions returning WindowExtensions. Any other kind forwards a ServicesRegistry to
 * ServiceProvider.t1.
 */
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.foundation.text.contextmenu.provider.k
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import java.lang.reflect.Modifier

class f(private val target: Any?, private val kind: Int) : () -> Any? {
    // kind selects which of the bundled callbacks runs
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (target as k).O()
            1 -> {
                val loader = (target as androidx.compose.ui.draganddrop.d).a as ClassLoader
                // A missing class or method makes loadClass or getDeclaredMethod throw rather than
                // return false. False comes only when the return type differs or the method is not
                // public.
                val providerClass = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions")
                return getWindowExtensions.returnType == extensionsClass &&
                    Modifier.isPublic(getWindowExtensions.modifiers)
            }
            else -> return ServiceProvider.t1(target as ServicesRegistry?)
        }
    }
}

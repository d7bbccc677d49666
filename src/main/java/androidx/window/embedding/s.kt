/*
 * Two-argument callback with no captured state. a picks the action: one case ends by exception,
 * the others call Koin and Compose helpers.
 */
package androidx.window.embedding

import android.app.Activity
import androidx.compose.runtime.Composer
import com.valtatix.appkit.ui.components.button.`ComposableSingletons$AccountButtonKt`
import com.valtatix.appkit.ui.components.internal.commons.switch_.`ComposableSingletons$PlatformTabRowKt`
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class s(
    @JvmField val a: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (a) {
            0 -> {
                val firstActivity = first as Activity
                val secondActivity = second as Activity
                // Both casts run first, so a non-Activity argument fails with ClassCastException
                // before this throw.
                throw NullPointerException()
            }
            1 -> com.valtatix.android.internal.common.di.j(first as Scope, second as ParametersHolder)
            // Case 2 and any other value pass a Composer and an Int to composable singletons.
            2 -> `ComposableSingletons$AccountButtonKt`.i(first as Composer, second as Int)
            else -> `ComposableSingletons$PlatformTabRowKt`.a(first as Composer, second as Int)
        }
}

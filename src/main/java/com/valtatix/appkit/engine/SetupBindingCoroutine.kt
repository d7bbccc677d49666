/*
 * Routes each call to one of four behaviours picked by the kind fixed at construction, casting the
 * stored target and incoming value to whatever that behaviour expects. Kinds 0 to 2 forward to an
 * error handler, an input-state updater and a wallet-connect call, and every other kind toggles a
 * badge on the main activity's bottom navigation. If kind and argument types do not match, invoke
 * throws ClassCastException.
 */
package com.valtatix.appkit.engine

import androidx.compose.ui.text.input.TextFieldValue
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.inputs.InputState
import com.valtatix.appkit.ui.components.internal.commons.inputs.updateInputState
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.routes.connect.connect_wallet.connectWallet
import com.valtatix.sign.client.Sign
import me.selledex.uc.R.id as ViewIds
import me.selledex.uc.databinding.ActivityMainBinding
import me.selledex.uc.module.maintab.MainActivity

/** Shared callback that dispatches to one of several handlers selected by [kind]. */
class SetupBindingCoroutine(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The result is whatever the chosen handler returns.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return AppKitEngine.handleError(target as Function1<*, *>, value as Sign.Model.Error)
            1 -> return updateInputState(target as InputState, value as TextFieldValue)
            2 -> return connectWallet(target as ConnectViewModel, value as Wallet)
            else -> {
                // Shows or hides the notification badge on the bottom navigation; Unit either way.
                val activity = target as MainActivity
                // A null or non-Boolean value throws here.
                val showBadge = value as Boolean
                val bottomNavigationView = (activity.binding as ActivityMainBinding).bottomNavigationView
                // Repeated calls reuse the same badge for this menu item, so toggling never stacks
                // badges.
                val badge = bottomNavigationView.getOrCreateBadge(ViewIds.notificationListNormalFragment)
                if (showBadge) {
                    badge.backgroundColor = bottomNavigationView.context.getColor(me.selledex.uc.R.color.badge)
                    badge.isVisible = true
                } else {
                    badge.isVisible = false
                }
                return Unit
            }
        }
    }
}

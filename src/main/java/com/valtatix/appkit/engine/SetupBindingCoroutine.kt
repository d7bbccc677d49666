package com.valtatix.appkit.engine

import android.content.res.ColorStateList
import androidx.compose.ui.focus.g0
import com.google.android.material.badge.a
import com.google.android.material.badge.b
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.inputs.InputState
import com.valtatix.appkit.ui.components.internal.commons.inputs.updateInputState
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.routes.connect.connect_wallet.connectWallet
import com.valtatix.sign.client.Sign
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import me.selledex.uc.R.id as ViewIds
import me.selledex.uc.databinding.ActivityMainBinding
import me.selledex.uc.module.maintab.MainActivity

/** Shared callback that dispatches to one of several handlers selected by [kind]. */
class SetupBindingCoroutine(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each kind expects one specific target and value type, and a mismatch fails with
     * ClassCastException at the cast.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return AppKitEngine.handleError(target as Function1<*, *>, value as Sign.Model.Error)
            1 -> return updateInputState(target as InputState, value as g0)
            2 -> return connectWallet(target as ConnectViewModel, value as Wallet)
            3 -> return BroadcastKt.a(target as ReceiveChannel<*>, value as Throwable)
            else -> {
                // Shows or hides the notification badge on the bottom navigation
                val activity = target as MainActivity
                val showBadge = value as Boolean
                val tabSelectionRelay = MainActivity.tabSelectionRelay
                val booleanValue = showBadge
                val bottomNavigationView = (activity.binding as ActivityMainBinding).bottomNavigationView
                val itemId = ViewIds.notificationListNormalFragment
                // True shows the badge on the notification list tab and false hides it. Unit is
                // returned either way.
                if (booleanValue) {
                    val badge: a = bottomNavigationView.a(itemId)
                    val color = bottomNavigationView.context.getColor(me.selledex.uc.R.color.badge)
                    val badgeState: b = badge.e
                    val primaryState: b.a = badgeState.a_4
                    val secondaryState: b.a = badgeState.b
                    // The same colour is written to both states, and the background list is then
                    // built from the second.
                    primaryState.b = color
                    secondaryState.b = color
                    val list = ColorStateList.valueOf(secondaryState.b)
                    val background: com.google.android.material.shape.g = badge.b
                    // This is a reference comparison, so the background is set and redrawn only
                    // when it does not already hold this exact list object.
                    if (background.b_3.c !== list) {
                        background.s(list)
                        badge.invalidateSelf()
                    }
                } else {
                    val badge: a = bottomNavigationView.a(itemId)
                    val badgeState: b = badge.e
                    val visible: Boolean = false
                    badgeState.a_4.t = visible
                    badgeState.b.t = visible
                    // Passing false as the second argument hides the drawable without restarting
                    // any animation.
                    badge.setVisible(false, false)
                }
                return Unit
            }
        }
    }
}

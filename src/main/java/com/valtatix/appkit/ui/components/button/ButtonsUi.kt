/*
 * Defines the Compose buttons for connecting and showing the account, all drawn through
 * StyledButton. ConnectButton falls back to LoadingButton, and AccountButton falls back to the
 * noAccount slot. AccountButton reads AppKit.account again each time the delegate's event stream
 * emits. ButtonSlots builds the default actions and content from callback classes through asAction
 * and asComposable.
 */
package com.valtatix.appkit.ui.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.material.Text
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.domain.delegate.AppKitDelegate
import com.valtatix.appkit.ui.components.internal.commons.account.toVisibleAddress
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.button.ButtonData
import com.valtatix.appkit.ui.components.internal.commons.button.StyledButton

/**
 * NORMAL gives a large button labelled Connect wallet, and SMALL gives a regular one labelled
 * Connect.
 */
enum class ConnectButtonSize { NORMAL, SMALL }

enum class AccountButtonType { NORMAL, MIXED }

/** "Connect wallet"; shows a spinner while the modal is opening. */
@Composable
fun ConnectButton(size: ConnectButtonSize = ConnectButtonSize.NORMAL, isLoading: Boolean = false, onClick: () -> Unit = ButtonSlots.noConnectClick) {
    if (isLoading) LoadingButton() else StyledButton(onClick = onClick, large = size == ConnectButtonSize.NORMAL) { data ->
        ButtonSlots.walletIcon()
        Text(if (size == ConnectButtonSize.NORMAL) "Connect wallet" else "Connect", style = data.textStyle)
    }
}

/** The connected account: its short address, or its network too when MIXED. */
@Composable
fun AccountButton(type: AccountButtonType = AccountButtonType.NORMAL, onClick: () -> Unit = ButtonSlots.noAccountClick) {
    // Starts at null, and each emitted event changes the key that the remember call below uses.
    val events by AppKitDelegate.wcEventModels.collectAsState(null)
    // The account is read once per event value and kept across recompositions until the next
    // event.
    val account = remember(events) { AppKit.account }
    // With no account only the noAccount slot is drawn, and onClick is not attached.
    if (account == null) {
        ButtonSlots.noAccount()
        return
    }
    StyledButton(onClick = onClick, filled = false) { data ->
        if (type == AccountButtonType.MIXED) Text(account.chain.chainName, style = data.textStyle)
        Text(account.address.toVisibleAddress(), style = data.textStyle)
    }
}

/** A button whose content is a spinner. */
@Composable
fun LoadingButton() {
    // The cast gives the Java Function4 the composable content type StyledButton expects; that
    // class forwards to the 16dp spinner.
    @Suppress("UNCHECKED_CAST")
    StyledButton(isEnabled = false, content = LoadingButtonSpinnerContent() as @Composable RowScope.(ButtonData) -> Unit)
}

/** A button with a label and an action. */
@Composable
fun AccountActionButton(text: String, onClick: () -> Unit, isEnabled: Boolean = true) =
    StyledButton(onClick = AccountButtonClick.of(onClick), isEnabled = isEnabled) { data -> Text(text, style = data.textStyle) }

object AccountButtonClick {
    /**
     * Wraps onClick in AccountButtonClickSupplier kind 0, whose invoke runs it through
     * AccountButtonKt.e.
     */
    fun of(onClick: () -> Unit) = AccountButtonClickSupplier(onClick, 0).asAction()
}

/**
 * Each slot is built once, on first use of the object, and is shared by every button that uses the
 * defaults.
 */
object ButtonSlots {
    val noConnectClick = NoConnectClickSupplier().asAction()
    val noAccountClick = NoAccountClickOrRedirectOpenAppSupplier(0).asAction()
    val walletIcon = com.valtatix.android.internal.common.di.PulseConnectButtonBindingThird(1).asComposable()
    val noAccount = com.valtatix.android.internal.common.di.KeyServerAccountButtonBinding(1).asComposable()
}

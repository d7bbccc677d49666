/*
 * Adapters that let untyped function objects draw and drive the account screen: one unwraps its
 * State arguments and calls AccountContent, one reloads the view model's account, and one
 * disconnects with an empty success callback, so nothing closes directly.
 */
package com.valtatix.appkit.ui.routes.account.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavController
import com.valtatix.appkit.domain.model.AccountData
import com.valtatix.appkit.ui.routes.account.AccountViewModel

/**
 * Reads balance once per call, so AccountContent receives the value the State holds right now;
 * copied must be a MutableState at run time or the cast throws, while its Boolean type is not
 * checked.
 */
@Composable @JvmName("a")
fun accountContentAgain(uriHandler: UriHandler, navController: NavController, viewModel: AccountViewModel, copied: State<*>, balance: State<*>, data: AccountData): Any {
    @Suppress("UNCHECKED_CAST")
    AccountContent(uriHandler, navController, viewModel, copied as MutableState<Boolean>, balance.value as String?, data)
    return Unit
}

/** Reloads the account, e.g. after coming back from another screen. */
@JvmName("b") fun accountReload(viewModel: AccountViewModel): Any { viewModel.load(); return Unit }

/** Disconnects without closing anything: the modal follows the session's end. */
@JvmName("c") fun accountDisconnect(viewModel: AccountViewModel): Any { viewModel.disconnect {}; return Unit }

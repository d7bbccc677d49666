@file:JvmName("ComposableSingletons\$ChainSwitchRedirectKt")
package com.valtatix.appkit.ui.routes.account.chain_redirect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

@Composable @JvmName("a") fun chainRedirectContent(scope: AnimatedContentScope, state: ChainRedirectState): Any { ChainRedirectText(state); return Unit }

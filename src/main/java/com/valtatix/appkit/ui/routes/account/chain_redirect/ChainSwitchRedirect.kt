package com.valtatix.appkit.ui.routes.account.chain_redirect

import androidx.compose.runtime.Composable

@Composable @JvmName("m") fun chainRedirectLoadingAgain(changed: Int): Any { ChainRedirectText(ChainRedirectState.Loading); return Unit }
@Composable @JvmName("p") fun chainRedirectDeclinedAgain(changed: Int): Any { ChainRedirectText(ChainRedirectState.Declined); return Unit }
@JvmName("n") fun chainRedirectNoRetry(): Any = Unit

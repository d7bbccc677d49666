package com.valtatix.appkit.ui.routes.account.siwe_fallback

import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

/** Asks the wallet to sign the sign-in message. */
@JvmName("c") fun signIn(viewModel: ConnectViewModel): Any { viewModel.signIn(); return Unit }

@JvmName("f") fun siweNoAction(): Any = Unit

@JvmName("q") fun runCancel(cancel: Function0<*>): Any { cancel.invoke(); return Unit }

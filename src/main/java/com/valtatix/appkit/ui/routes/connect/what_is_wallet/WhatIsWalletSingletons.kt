@file:JvmName("ComposableSingletons\$WhatIsWalletKt")
package com.valtatix.appkit.ui.routes.connect.what_is_wallet

fun whatIsWalletAction(): Any = Unit

/*
 * Composable a, reached through NetworkSectionsOrDisconnectFunction selector 0, draws
 * WhatIsNetworkSections.
 */
@file:JvmName("ComposableSingletons\$WhatIsNetworkKt")
package com.valtatix.appkit.ui.routes.common

import androidx.compose.runtime.Composable

@Composable @JvmName("a") fun whatIsNetworkSections(): Any { WhatIsNetworkSections(); return Unit }

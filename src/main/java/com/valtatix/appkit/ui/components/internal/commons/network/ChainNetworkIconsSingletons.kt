/*
 * Supplies the fixed images for chain icons: the ETH image and the generic network image at 16 dp,
 * the generic network image again at 24 dp, and the select-network image at 16 dp. Each function
 * returns Unit.
 */
@file:JvmName("ComposableSingletons\$ChainNetworkIconsKt")
package com.valtatix.appkit.ui.components.internal.commons.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.R

@Composable @JvmName("a") fun chainIconEth(): Any { Image(painterResource(R.drawable.eth), null, Modifier.size(16.dp)); return Unit }
@Composable @JvmName("b") fun chainIconPlaceholder(): Any { Image(painterResource(R.drawable.network), null, Modifier.size(16.dp)); return Unit }
@Composable @JvmName("c") fun chainIconNetwork(): Any { Image(painterResource(R.drawable.network), null, Modifier.size(24.dp)); return Unit }
@Composable @JvmName("d") fun chainIconSelectNetwork(): Any { Image(painterResource(R.drawable.ic_select_network), null, Modifier.size(16.dp)); return Unit }

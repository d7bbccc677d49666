/*
 * Returns the five providers listed below; the receiver is unused, so every IAAProvider yields the
 * same list.
 */
package com.zendetor.erc4337.aa

import com.zendetor.base.iaa.IAAProvider

fun IAAProvider.getProviders(): List<IAAProvider> = listOf(
    BiconomyV1AAProvider,
    BiconomyV2AAProvider,
    SimpleV1AAProvider,
    CyberConnectAAProvider,
    LightAAProvider
)

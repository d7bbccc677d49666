/*
 * Casts its single argument to GraphicsLayerScope and returns what
 * ChainNetworkIconsKt.mapChainNetworkIcon gives for it; any other argument type throws
 * ClassCastException.
 */
package com.valtatix.appkit.ui.components.internal.commons.network;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class ChainNetworkIconMapper implements Function1 {
    @Override
    public final Object invoke(Object scope) {
        return ChainNetworkIconsKt.mapChainNetworkIcon((GraphicsLayerScope) scope);
    }
}

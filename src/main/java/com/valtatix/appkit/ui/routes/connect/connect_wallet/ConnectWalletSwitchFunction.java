package com.valtatix.appkit.ui.routes.connect.connect_wallet;

import androidx.compose.ui.focus.s0;

import com.valtatix.appkit.ui.routes.connect.ConnectViewModel;
import com.unity3d.ads.core.data.repository.AndroidCacheRepository;

import kotlin.jvm.functions.Function0;

/**
 * Function0 shared by several bodies. The receiver's type must match the classId it was built
 * with, or the cast in invoke throws.
 */
public final class ConnectWalletSwitchFunction implements Function0 {
    public final int classId;
    public final Object receiver;

    public ConnectWalletSwitchFunction(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // One class serves several lambda bodies; classId selects which one runs.
        switch (this.classId) {
            case 0:
                return ConnectWalletRouteKt.viewModelAction((ConnectViewModel) this.receiver);
            case 1:
                return AndroidCacheRepository.cacheRepositoryProvider((AndroidCacheRepository) this.receiver);
            // Any classId other than 0 or 1 lands here, so the receiver must then be an Object
            // array.
            default:
                return s0.l((Object[]) this.receiver);
        }
    }
}

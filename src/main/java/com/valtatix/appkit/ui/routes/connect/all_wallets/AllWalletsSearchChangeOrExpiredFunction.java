/*
 * One-argument function whose classId chooses between two bodies. One forwards a String to
 * ComposableSingletons$AllWalletsRouteKt.l; the other asks a ChatRoom whether it is expired by
 * time.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import kotlin.jvm.functions.Function1;

import me.selledex.uc.model.ChatRoom;

public final class AllWalletsSearchChangeOrExpiredFunction implements Function1
{
    // Selects which lambda body invoke runs.
    public final int classId;
    
    public AllWalletsSearchChangeOrExpiredFunction(final int classId) {
        this.classId = classId;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.classId) {
            default: {
                // Every classId except 0 lands here, and the boolean result is boxed before it is
                // returned.
                return ((ChatRoom)o).isExpiredByTime();
            }
            case 0: {
                return ComposableSingletons$AllWalletsRouteKt.l((String)o);
            }
        }
    }
}

/*
 * Takes a Uri from the success callback and, when it is not null, passes it to
 * tracker.trackReferral with AirbridgeBehavior.INSTALL; a null Uri is ignored.
 */
package me.selledex.uc.manager;

import android.net.Uri;

import co.ab180.airbridge.common.OnSuccess;

public final class InstallUriCallback implements OnSuccess {
    public final AirbridgeManagerImpl tracker;

    public InstallUriCallback(AirbridgeManagerImpl tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void invoke(Object uriObj) {
        Uri installUri = (Uri) uriObj;
        if (installUri != null) {
            tracker.trackReferral(AirbridgeBehavior.INSTALL, installUri);
        }
    }
}

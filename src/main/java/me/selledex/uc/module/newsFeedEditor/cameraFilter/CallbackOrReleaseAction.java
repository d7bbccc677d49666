/*
 * Function object whose variant chooses the action on the owner. Variant 0 treats the owner as a
 * no-argument function and invokes it. Any other variant treats the owner as a
 * StrangerProfileFragment and pauses and drops its adapter's active callback. An owner of the
 * wrong type for its variant fails the cast.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import me.selledex.uc.module.userProfile.stranger.StrangerProfileFragment;
import me.selledex.uc.module.userProfile.stranger.StrangerProfileNewsFeedAdapter;

public final class CallbackOrReleaseAction implements kotlin.jvm.functions.a {
    public final int variant;
    public final Object owner;

    public CallbackOrReleaseAction(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = owner;
        switch (i) {
            case 0:
                kotlin.jvm.functions.a onLaunch = (kotlin.jvm.functions.a) obj;
                int DEFAULT_FLAG = CameraFilterActivity.DEFAULT_FLAG;
                onLaunch.invoke();
                return kotlin.g0.a;
            default:
                // A null adapter or a null callback is skipped. The callback field is nulled even
                // when it was already null, so a repeat call finds nothing to pause.
                StrangerProfileNewsFeedAdapter strangerProfileNewsFeedAdapter = ((StrangerProfileFragment) obj).strangerProfileNewsFeedAdapter;
                if (strangerProfileNewsFeedAdapter != null) {
                    StrangerProfileNewsFeedAdapter.ClearableCallback currentCallback = strangerProfileNewsFeedAdapter.activeCallback;
                    if (currentCallback != null) {
                        currentCallback.pause();
                    }
                    strangerProfileNewsFeedAdapter.activeCallback = null;
                }

                return kotlin.g0.a;
        }
    }
}

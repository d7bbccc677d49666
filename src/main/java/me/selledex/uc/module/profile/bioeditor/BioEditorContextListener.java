/*
 * Injects the bio editor activity once its context becomes available, by handing it to the
 * activity's component cast to BioEditorInjector.
 */
package me.selledex.uc.module.profile.bioeditor;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BioEditorContextListener implements OnContextAvailableListener {
    public final Hilt_BioEditorActivity activity;
    public BioEditorContextListener(Hilt_BioEditorActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The shared injected flag stops a second callback from injecting again.
        if (!activity.injected) {
            activity.injected = true;
            ((BioEditorInjector) activity.generatedComponent()).injectBioEditorActivity(((BioEditorActivity) activity));
        }
    }
}

package me.selledex.uc.module.newsFeedEditor.editor;

import androidx.activity.ComponentActivity;

/**
 * Runs member injection the first time the activity's context becomes available.
 */
public final class NewsFeedEditorActivityInjector
        implements androidx.activity.contextaware.b {
    public final Hilt_NewsFeedEditorActivity activity;

    public NewsFeedEditorActivityInjector(Hilt_NewsFeedEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        // The flag is set before injecting, so a later or nested callback does nothing. The
        // activity must be a NewsFeedEditorActivity, or the cast throws.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((NewsFeedEditorActivityInjectorContract) this.activity.w()).injectActivity((NewsFeedEditorActivity) this.activity);
        }
    }
}

/*
 * Performs Hilt member injection for the editor activity the first time a context becomes
 * available. It casts the activity's generated component to NewsFeedEditorActivityInjectorContract
 * to do so. The injected flag on the activity stops a repeated callback from injecting twice.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorActivity;

public final class NewsFeedEditorActivityInjector
        implements OnContextAvailableListener {
    public final Hilt_NewsFeedEditorActivity activity;

    public NewsFeedEditorActivityInjector(Hilt_NewsFeedEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            // The flag is set before injecting. The cast to NewsFeedEditorActivity throws if the
            // activity is some other subclass of the Hilt base.
            this.activity.injected = true;
            ((NewsFeedEditorActivityInjectorContract) this.activity.generatedComponent()).injectActivity((NewsFeedEditorActivity) this.activity);
        }
    }
}

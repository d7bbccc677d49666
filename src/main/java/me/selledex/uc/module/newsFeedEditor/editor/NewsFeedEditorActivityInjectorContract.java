/*
 * Declares the injection method that NewsFeedEditorActivityInjector calls on the activity's
 * generated component after casting it.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorActivity;

public interface NewsFeedEditorActivityInjectorContract {
    void injectActivity(NewsFeedEditorActivity activity);
}

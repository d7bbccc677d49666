package me.selledex.uc.module.newsFeedEditor.editor;

/**
 * The object returned by w() must implement this, because the injector casts to it.
 */
public interface NewsFeedEditorActivityInjectorContract {
    void injectActivity(NewsFeedEditorActivity activity);
}

/*
 * Declares the injection method that the fragment's generated component is cast to and called with
 * on attach.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

public interface NewsFeedEditorFragmentInjectorContract {
    void injectFragment(NewsFeedEditorFragment fragment);
}

/*
 * Lists the editor's states. Loading and empty are singletons, and the toggled state carries an
 * enabled flag, so a `when` over them can be exhaustive.
 */
package me.selledex.uc.module.newsFeedEditor.editor

/**
 * 编辑器状态。
 */
sealed class NewsFeedEditorState {
    object LoadingState : NewsFeedEditorState()
    object EmptyState : NewsFeedEditorState()
    class ToggledState(val enabled: Boolean) : NewsFeedEditorState()

}

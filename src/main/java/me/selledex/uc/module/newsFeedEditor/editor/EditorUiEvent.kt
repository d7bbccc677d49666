/*
 * One-shot screen events; only SetLoading carries a value, the loading flag.
 */
package me.selledex.uc.module.newsFeedEditor.editor

sealed class EditorUiEvent {
    class SetLoading(val loading: Boolean): EditorUiEvent()
    object DismissEvent: EditorUiEvent()
    object ResetEvent: EditorUiEvent()
    object SubmitEvent: EditorUiEvent()
}

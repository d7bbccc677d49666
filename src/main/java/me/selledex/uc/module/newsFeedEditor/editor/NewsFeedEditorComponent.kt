/*
 * Lets the editor fragment reach the editor view model and the relay hub through one shared
 * object.
 */
package me.selledex.uc.module.newsFeedEditor.editor

/**
 * 编辑页使用的依赖入口，暴露 ViewModel 与 EditorRelayHub。
 */
interface NewsFeedEditorComponent {
    val editorViewModel: NewsFeedEditorViewModel.ViewModel
    val dataSource: EditorRelayHub
}

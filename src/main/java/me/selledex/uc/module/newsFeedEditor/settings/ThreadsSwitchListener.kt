/*
 * Forwards each threads switch toggle as a boolean into the threads relay of the editor component
 * stored in the fragment's view model.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.widget.CompoundButton
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorComponent

class ThreadsSwitchListener(private val threadsFragment: NewsFeedEditorSettingsThreadsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        (threadsFragment.viewModel.value as NewsFeedEditorComponent).dataSource.threadsRelay().accept(isChecked)
    }

}

/*
 * Forwards each Twitter switch toggle as a boolean into the Twitter relay of the editor component
 * stored in the fragment's view model.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.widget.CompoundButton
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorComponent

class TwitterSwitchListener(private val twitterFragment: NewsFeedEditorSettingsTwitterFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        (twitterFragment.viewModel.value as NewsFeedEditorComponent).dataSource.twitterRelay().accept(isChecked)
    }

}

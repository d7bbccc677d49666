/*
 * Forwards the checked radio view id, as is, into the topic index relay, then has the fragment
 * toggle its extra settings.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.widget.RadioGroup

internal class SettingsRadioListener(
    private val fragment: NewsFeedEditorSettingsFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.editorState.dataSource.topicIndexChanges.accept(checkedId)
        fragment.toggleExtraSettings()
    }
}

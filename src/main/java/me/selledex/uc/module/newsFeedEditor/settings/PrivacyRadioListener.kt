/*
 * Maps the checked radio button to a privacy string and pushes it into the privacy relay of the
 * editor component held in the fragment's view model.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.widget.RadioGroup
import me.selledex.uc.R
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorComponent

class PrivacyRadioListener(private val privacyFragment: NewsFeedEditorSettingsPrivacyFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val value = when(checkedId) {
            // Any other id, including -1 when the group is cleared, gives public.
            R.id.anonymous_radioButton -> "private"
            else -> "public"
        }
        (privacyFragment.viewModel.value as NewsFeedEditorComponent).dataSource.privacyRelay().accept(value)
    }

}

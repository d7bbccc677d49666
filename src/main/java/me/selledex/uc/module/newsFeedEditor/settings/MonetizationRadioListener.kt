/*
 * Maps the checked monetization radio button to a mode string and pushes it into the editor data
 * source's monetization relay.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.widget.RadioGroup
import me.selledex.uc.R
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorComponent

internal class MonetizationRadioListener(
    private val fragment: NewsFeedEditorSettingsMonetizationFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        (fragment.viewModelLazy.value as NewsFeedEditorComponent).dataSource.monetizationChanges.accept(
            when (checkedId) {
                // Any other id, including -1 when the group's check is cleared, falls through to
                // iapAndRoobies.
                R.id.iap_only_radioButton -> "iapOnly"
                R.id.iap_blur_radioButton -> "iapBlur"
                else -> "iapAndRoobies"
            }
        )
    }
}

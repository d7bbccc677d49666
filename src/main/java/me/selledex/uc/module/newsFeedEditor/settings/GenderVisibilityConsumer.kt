/*
 * Shows the fragment's privacy layout only when the received Me has gender 0, and hides it
 * otherwise; nothing happens while the binding is null.
 */
package me.selledex.uc.module.newsFeedEditor.settings

import android.view.View
import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.model.Me

internal class GenderVisibilityConsumer(
    private val fragment: NewsFeedEditorSettingsFragment
) : Consumer<Me> {
    override fun accept(me: Me) {
        fragment.binding?.privacyLayout?.visibility =
            if (me.gender == 0) View.VISIBLE else View.GONE
    }
}

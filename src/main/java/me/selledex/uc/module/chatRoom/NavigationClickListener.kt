/*
 * Handles a click in one of three ways, chosen by mode. Mode 0 starts a subscription from the AI
 * subscription sheet. Mode 1 checks the news feed editor's text before moving to topic selection.
 * Any other value moves from profile editing to the identity editor. The fragment must be the type
 * that the mode expects, or the cast throws.
 */
package me.selledex.uc.module.chatRoom

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics.Tracker
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.showToast
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorFragment
import me.selledex.uc.module.profile.edit.EditProfileFragment

class NavigationClickListener(
    private val fragment: Fragment,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            val dialog = (fragment as ChatRoomAISubscriptionBottomSheetDialog)
            launch(
                Dispatchers.Main, block = { SubscribeCoroutine.subscribe(dialog) }
            )
        } else if (mode == 1) {
            val editorFragment = fragment as NewsFeedEditorFragment
            // When the editor's binding is null, the click does nothing, and the analytics event
            // is skipped too.
            editorFragment.binding?.run {
                val editText = twitterEditText
                Tracker().trackEvent(
                    fragment.requireContext(), "news_feed_editor_button_next_clicked"
                )
                // Empty text shows a toast and puts focus back on the field instead of navigating.
                // Text made only of whitespace is not empty, so it goes on to topic selection.
                if (editText.text.toString().isEmpty()) {
                    fragment.showToast(fragment.getString(R.string.msg_write_something))
                    editText.requestFocus()
                } else {
                    fragment.findNavController()
                        .navigate(R.id.topicSelectorFragment, null, null)
                }
            }
        } else {
            // The bundle is empty, so the identity editor gets no arguments.
            val bundle = bundleOf()
            (fragment as EditProfileFragment).findNavController().navigate(R.id.navigate_to_IdentityEditorFragment, bundle, null)
        }
    }
}

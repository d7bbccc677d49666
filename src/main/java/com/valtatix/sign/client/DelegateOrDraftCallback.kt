/*
 * Routes one call to one of two unrelated jobs, chosen by the integer tag fixed at construction.
 * Tag 0 passes the stored target and the argument to SignProtocol.forwardConnectionState and
 * returns its result. Any other tag treats the target as the editor settings fragment and
 * refreshes its publish button, privacy, monetization, thread and twitter rows from a draft. Each
 * row reads the fragment's binding on its own, so a null binding skips that row and the call still
 * returns Unit.
 */
package com.valtatix.sign.client

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.module.newsFeedEditor.settings.NewsFeedEditorSettingsFragment

// Kind 0 forwards a connection state to a dapp delegate; any other kind renders a draft into the editor settings screen.
class DelegateOrDraftCallback(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if the target or the argument has another
                // runtime type.
                return SignProtocol.forwardConnectionState(this.target as com.valtatix.sign.client.SignInterface.DappDelegate, p1 as com.valtatix.sign.client.Sign.Model.ConnectionState)
            }
        }
        // Every tag other than 0 reaches here, negative ones included, and a mismatched type fails
        // on these casts before any view is touched.
        val fragment = this.target as NewsFeedEditorSettingsFragment
        val draft = p1 as NewsFeedDraft
        fragment.binding?.let { binding ->
            binding.publishButton.apply {
                // Enabled buttons get white text and disabled ones get flint gray, because
                // publishable() decides both the colour and the enabled state.
                setTextColor(fragment.requireContext().getColor(if (draft.publishable()) me.selledex.uc.R.color.white else me.selledex.uc.R.color.newsfeed_editor_settings_flint_gray))
                isEnabled = draft.publishable()
            }
        }
        // Only the exact string "public" gives the public label, and any other value, null
        // included, shows the private one.
        fragment.binding?.let { binding ->
            binding.privacySubtitle.text = fragment.getString(if (draft.privacy == "public") me.selledex.uc.R.string.news_feed_editor_text_privacy_public else me.selledex.uc.R.string.news_feed_editor_text_privacy_private)
        }
        fragment.binding?.let { binding ->
            val monetizationSubtitle: TextView = binding.monetizationSubtitle
            val monetizationImage: AppCompatImageView = binding.monetizationImage
            // A monetization type that matches none of the three strings leaves the icon and
            // subtitle as they were.
            when (draft.monetizationType) {
                "iapAndRoobies" -> {
                    monetizationImage.setImageResource(me.selledex.uc.R.drawable.ic_roobie_type_blur)
                    monetizationSubtitle.text = fragment.getString(me.selledex.uc.R.string.newsfeed_donate_setting_text_option_superlike_roobie_title)
                }
                "iapBlur" -> {
                    monetizationImage.setImageResource(me.selledex.uc.R.drawable.ic_monetization_blur)
                    monetizationSubtitle.text = fragment.getString(me.selledex.uc.R.string.newsfeed_donate_setting_text_option_dm_unlock_blur)
                }
                "iapOnly" -> {
                    // This case shares the blur icon with iapBlur and differs only in its
                    // subtitle.
                    monetizationImage.setImageResource(me.selledex.uc.R.drawable.ic_monetization_blur)
                    monetizationSubtitle.text = fragment.getString(me.selledex.uc.R.string.newsfeed_donate_setting_text_option_superlike_only_title)
                }
            }
        }
        fragment.binding?.let { binding ->
            binding.threadSubtitle.text = fragment.getString(if (draft.publishThreads) me.selledex.uc.R.string.newsfeed_editor_text_sync_to_thread_on else me.selledex.uc.R.string.newsfeed_editor_text_sync_to_thread_off)
        }
        // The twitter row reuses the thread on and off strings.
        fragment.binding?.let { binding ->
            binding.twitterSubtitle.text = fragment.getString(if (draft.publishTwitter) me.selledex.uc.R.string.newsfeed_editor_text_sync_to_thread_on else me.selledex.uc.R.string.newsfeed_editor_text_sync_to_thread_off)
        }
        return Unit
    }
}

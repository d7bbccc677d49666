/*
 * Click handler whose action code picks between two behaviours: sending a like from a chat message
 * list, or opening a prefilled feedback form inside a WebActivity from settings.
 */
package me.selledex.uc.module.chatRoom

import android.content.Intent
import android.net.Uri
import android.view.View
import java.util.Locale
import me.selledex.uc.R
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.module.profile.setting.SettingActivity

/**
 * The type of context depends on action: 0 needs a MessageAdapter, any other value a
 * SettingActivity; a mismatch throws ClassCastException.
 */
class MultiClickListener(val context : Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // A like is sent only while the adapter's typing animation is active; otherwise
                // the click does nothing.
                if ((context as MessageAdapter).typingAnimationActive) {
                    context.context.sendLike()
                }
            }
            else -> {
                // Map the device language to ja, zh or en
                val language = when (Locale.getDefault().language) {
                    "zh" -> "zh"
                    "jp", "ja" -> "ja"
                    else -> "en"
                }

                // When no current Me is stored, id, code and display name each fall back to an
                // empty string.
                val me = (context as SettingActivity).viewModel.repository().meStore().current.get()
                val id = me?.id ?: ""
                val code = me?.code ?: ""
                val displayName = me?.displayName ?: ""

                val title = context.getString(R.string.setting_text_faq)
                // Each user value is URL-encoded so that characters such as spaces or & cannot
                // break the query. For example, a display name of A&B becomes A%26B.
                val targetUrl = "https://forms.app.example/forms/feedback?lang=$language" +
                        "&user_id=${Uri.encode(id)}" +
                        "&code=${Uri.encode(code)}" +
                        "&display_name=${Uri.encode(displayName)}"

                // The page title and URL are passed to WebActivity under the EXTRAS_TITLE and
                // EXTRAS_URL keys.
                val webActivity = Intent(context, WebActivity::class.java)
                webActivity.putExtra("EXTRAS_TITLE", title)
                webActivity.putExtra("EXTRAS_URL", targetUrl)
                context.startActivity(webActivity)
            }
        }
    }
}

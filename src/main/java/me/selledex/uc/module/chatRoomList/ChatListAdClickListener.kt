/*
 * Handles a tap on a chat list ad. It first reports the ad id to the view model's search query
 * relay, then opens the ad's URL as a resolved link, in the external browser, or in the in-app web
 * screen.
 */
package me.selledex.uc.module.chatRoomList

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.libs.utils.ProfileViewBinders
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.model.ChatListAd

class ChatListAdClickListener(private val fragment: ChatRoomListFragment, private val ad: ChatListAd): View.OnClickListener {
    override fun onClick(v: View) {
        // This runs even when the ad has no URL, so the relay sees every tap.
        fragment.viewModels.events.searchQueryRelay.accept(ad.id)
        ad.url?.let { url ->
            when {
                url.contains("typeform") -> {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        ProfileViewBinders.instance.resolveUrl(url) {
                            IntentUtils.openUrl(fragment.requireContext(), it)
                        }
                    }
                }

                ad.callToAction == "browser" -> {
                    IntentUtils.openUrl(fragment.requireContext(), url)
                }
                else -> {
                    val intent = Intent(fragment.requireContext(), WebActivity::class.java)
                    intent.putExtra(
                        "EXTRAS_TITLE",
                        ""
                    )
                    intent.putExtra("EXTRAS_URL", url)
                    fragment.requireContext().startActivity(intent)
                }
            }
        }
    }
}

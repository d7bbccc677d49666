/*
 * Click handler that routes on kind, casting target, extra and extraTwo to types specific to that
 * kind. Kind 0 is an author tap on a news-feed card: it dismisses the holder's delegate, then
 * opens either the user's own profile or another user's profile, passing the id, friend flag and
 * tracking source as extras. Any other kind opens a social platform link from the settings screen,
 * picked by platform and language.
 */
package me.selledex.uc.libs.view

import android.content.Intent
import android.view.View
import me.selledex.uc.libs.utils.IntentUtils
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.profile.ProfileActivity
import me.selledex.uc.module.profile.setting.SettingActivity
import me.selledex.uc.module.profile.setting.SocialPlatform
import me.selledex.uc.module.userProfile.UserProfileActivity

class NewsFeedClickRouter(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
    private val extraTwo: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val host = target as NewsFeedCardHolder
                val feed = extra as NewsFeed
                val via = extraTwo as UserProfileActivity.Via
                // Dismissal runs before either activity is started.
                host.delegate?.onDismiss()
                if (feed.isSelf) {
                    v.context.startActivity(Intent(v.context, ProfileActivity::class.java))
                } else {
                    // A missing author id is sent as an empty string; the launch still happens.
                    val userId = feed.resolvedAuthorId ?: ""
                    val isFriend = feed.isFriend
                    v.context.startActivity(
                        Intent(
                            v.context,
                            UserProfileActivity::class.java
                        ).apply {
                            putExtra("PARAM_VIA", UserProfileActivity.ProfileUpdate.NEWSFEED_AVATAR_CLICKED)
                            putExtra("PARAM_USER_ID", userId)
                            putExtra("PARAM_IS_FRIEND", isFriend)
                            putExtra("PARAM_EVENT_TRACKING_VIA", via.via)
                        }
                    )
                }
            }

            else -> {
                val activity = target as SettingActivity
                val platform = extra as SocialPlatform
                val language = extraTwo as String
                // Each platform links to the account for the current language
                val url = if (language == "zh") {
                    // Links exist only for the first three platform ordinals. Any other ordinal
                    // throws NoWhenBranchMatchedException, so a new platform constant needs a
                    // branch in both tables.
                    when (platform.ordinal) {
                        0 -> "https://x.com/example_brand_zh"
                        1 -> "https://www.instagram.com/example_brand.tw/"
                        2 -> "https://www.threads.com/@example_brand.tw"
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    when (platform.ordinal) {
                        0 -> "https://x.com/example_brand"
                        1 -> "https://www.instagram.com/example_brand_/"
                        2 -> if (language == "jp") "https://www.threads.com/@example_brand_jp"
                        else "https://www.threads.com/@example_brand_"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                IntentUtils.openUrl(activity, url)
            }
        }
    }
}

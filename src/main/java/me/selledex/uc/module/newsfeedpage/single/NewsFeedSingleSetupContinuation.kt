/*
 * Binds the loaded feed to the card controller and sets an OK activity result that carries the
 * feed's list position, or -1.
 */
package me.selledex.uc.module.newsfeedpage.single

import android.app.Activity
import android.content.Intent
import me.selledex.uc.module.userProfile.UserProfileActivity

internal fun NewsFeedSingleActivity.onSetupBinding() {
    // With no feed loaded, nothing is bound and no result is set; a null controller skips only the
    // binding.
    val feed = currentNewsFeed ?: return
    feedCardController?.let {
        viewModel.viewModel
        it.bind(feed, null, UserProfileActivity.Source.SINGLE_NEWSFEED)
    }
    val newsFeedPosition = intent.getIntExtra("EXTRA_NEWS_FEED_POSITION", -1)
    setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("EXTRA_ON_REPLY_IAP_BLUR", newsFeedPosition)
    })
}

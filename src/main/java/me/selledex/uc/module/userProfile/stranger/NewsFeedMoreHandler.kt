/*
 * Takes a NewsFeed from a string-keyed bundle result and passes it to the fragment's share
 * handler, ignoring the string.
 */
package me.selledex.uc.module.userProfile.stranger

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import me.selledex.uc.model.NewsFeed
import me.selledex.uc.module.home.HomeArguments

class NewsFeedMoreHandler(private val fragment: StrangerProfileFragment) : (String, Bundle) -> Unit {
    override fun invoke(s: String, bundle: Bundle) {
        // On older API levels the value under KEY_ON_MORE is read, and the safe cast turns any
        // non-NewsFeed value into null, so nothing is shared.
        val post = if (Build.VERSION.SDK_INT >= 33) HomeArguments.getOnMore(bundle) as NewsFeed? else bundle.getParcelable<Parcelable>("KEY_ON_MORE") as? NewsFeed
        if (post != null) fragment.onShareClicked(post)
    }
}

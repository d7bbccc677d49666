/*
 * Used as a (Me?) -> Unit callback, it fills the reply dialog's roobie and super like labels and
 * the price description for one feed from the user's free counts, then preselects the only visible
 * button.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import android.view.View
import me.selledex.uc.R
import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed

class ReplyButtonsUpdater(
    val dialog: ReplyNewsFeedDialog,
    val feed: NewsFeed
) : (Me?) -> Unit {
    override fun invoke(me1: Me?) {
        // A null user throws NullPointerException, and a missing binding ends the update.
        me1!!
        val binding = dialog.binding ?: return
        val superLikeBtn = binding.superLikeButton
        val roobieBtn = binding.roobieButton

        val freeTime = me1.directMessageFreeTime
        val newsFeed = feed
        // With freeTime 3 on a feed that is not Farcaster, the label uses the free format with
        // "3". With freeTime 0, cost 50 and no friendship, it shows "50". Otherwise it falls back
        // to the daily free sticker text.
        val freeCount = if (freeTime != 0 && !newsFeed.isFarcasterNewsFeed) {
            String.format(
                dialog.getString(R.string.newsfeed_text_reply_price_free), freeTime.toString()
            )
        } else if (newsFeed.directMessageCost != 0 &&
            !newsFeed.isFriend &&
            !newsFeed.isFarcasterNewsFeed)
        {
            "${newsFeed.directMessageCost}"
        } else {
            dialog.getString(R.string.text_dialy_free_sticker)
        }
        roobieBtn.text = freeCount

        // A feed with cost 0 can still get the roobie description, because cost is not checked
        // here.
        dialog.via = dialog.getString(
            if (freeTime == 0 && !newsFeed.isFriend &&
                !newsFeed.isFarcasterNewsFeed
            ) {
                R.string.newsfeed_text_reply_price_roobie_description
            } else {
                R.string.newsfeed_text_reply_price_free_description
            }
        )

        val superFreeTime = me1.directSuperlikeFreeTime
        // When superFreeTime is 0 or less, the super like label keeps its current text.
        if (superFreeTime > 0) {
            superLikeBtn.text = String.format(
                dialog.getString(R.string.newsfeed_text_reply_price_free), superFreeTime.toString()
            )
        }
        if (newsFeed.monetizationType == "roobiesOnly") {
            binding.titleText.text = dialog.via
        }

        // When only one of the two buttons is shown, preselect it
        if (!(roobieBtn.visibility == View.VISIBLE &&
            superLikeBtn.visibility == View.VISIBLE))
        {
            // If neither button is visible, the super like button is still clicked.
            if (roobieBtn.visibility == View.VISIBLE) {
                roobieBtn.performClick()
            } else {
                superLikeBtn.performClick()
            }
        }
    }
}

package me.selledex.uc.local.dao

import android.view.View
import io.realm.Realm
import me.selledex.uc.model.NFTPet
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.module.profile.ProfileFragment

/**
 * Variant 0 expects a NewsFeedDraft with a Realm, and any other value a ProfileFragment with an
 * NFTPet or null. Other types throw ClassCastException.
 */
class RetryDraftOrShowPetCallback(val target: Any, val variant: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (variant) {
            // Counts a retry of the draft and marks it with status 2 after more than 3 retries
            0 -> {
                val newsFeedDraft = target as NewsFeedDraft
                val realm = it as Realm
                // The count rises before the check, so a draft at 3 goes to 4 and is marked.
                newsFeedDraft.retryCount++
                if (newsFeedDraft.retryCount > NewsFeedDraft.MAX_RETRY) {
                    newsFeedDraft.status = NewsFeedDraft.Status.ERROR
                }
                realm.copyToRealmOrUpdate(newsFeedDraft)
            }
            // Shows the pet tab only when a pet exists, otherwise returns to the first page
            else -> {
                val fragment = target as ProfileFragment
                // With a null binding, all view updates below are skipped.
                val showPetTab = (it as NFTPet?) != null
                fragment.binding?.tabLayout?.visibility =
                    if (showPetTab) View.VISIBLE else View.GONE
                // The pager is left alone when it already shows page 0, and the jump is not
                // animated.
                if (!showPetTab && fragment.binding?.viewPager?.currentItem != 0) {
                    fragment.binding?.viewPager?.setCurrentItem(0, false)
                }
            }
        }
    }
}

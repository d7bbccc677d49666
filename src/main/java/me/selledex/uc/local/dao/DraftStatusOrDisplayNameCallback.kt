package me.selledex.uc.local.dao

import androidx.lifecycle.lifecycleScope
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.module.dialog.changedisplayname.ChangeDisplayNameInputDialog
import me.selledex.uc.module.dialog.changedisplayname.ChangeDisplayNameResultHandler
import me.selledex.uc.network.response.ActionResult

/**
 * Only variant picks the branch. 0 expects a NewsFeedDraft and a Realm, and any other value expects a
 * dialog and an ActionResult. Other types throw ClassCastException.
 */
class DraftStatusOrDisplayNameCallback(val target: Any, val variant: Int) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (variant) {
            // Marks the draft with status 1 and stores it in the given realm
            0 -> {
                val newsFeedDraft = target as NewsFeedDraft
                val realm = it as Realm
                newsFeedDraft.status = 1
                realm.copyToRealmOrUpdate(newsFeedDraft)
            }
            // Handles the display name change result on the main thread
            else -> {
                val dialog = target as ChangeDisplayNameInputDialog
                val result = it as ActionResult
                // Launched in the dialog's lifecycleScope, so the handler is cancelled along with
                // it.
                dialog.lifecycleScope.launch(Dispatchers.Main, block = ChangeDisplayNameResultHandler(result, dialog))
            }
        }
    }

}

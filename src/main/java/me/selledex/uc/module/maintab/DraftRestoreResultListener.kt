package me.selledex.uc.module.maintab

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.NewsFeedDraft
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.newsFeedEditor.NewsFeedEditorActivity

class DraftRestoreResultListener(private val activity: MainActivity) : DialogAction() {
    /**
     * The dialog's boolean result is passed as CLEAR_DRAFT: true drops the stored draft before the
     * editor opens. The other extras are always null, so the editor opens with no extra tags and no
     * default text.
     */
    override fun checkbox(value: Boolean) {
        activity.apply {
            lifecycleScope.launch {
                if (value) RealmManager.deleteAll(NewsFeedDraft::class.java)
                Intent(this@apply, NewsFeedEditorActivity::class.java).also {
                    it.putExtra("CLEAR_DRAFT", value)
                    it.putExtra("ADDITIONAL_TAGS", null as String?)
                    it.putExtra("POST_DEFAULT_TEXT", null as String?)
                    this@apply.startActivity(it)
                }
            }
        }
    }
}

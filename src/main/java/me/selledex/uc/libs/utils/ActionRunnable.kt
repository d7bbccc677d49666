package me.selledex.uc.libs.utils

import android.content.SharedPreferences
import me.selledex.uc.module.newsfeedpage.list.NewsFeedListActivity
import me.selledex.uc.module.profile.peek.PeekSettingsActivity

/**
 * kind picks the action, and target must be of the type that kind casts to; otherwise a
 * ClassCastException is thrown. Every kind other than 0 or 1 finishes a PeekSettingsActivity.
 */
class ActionRunnable(private val target: Any, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val preferences = target as SharedPreferences
                val editor = preferences.edit()
                // A null value removes the key. apply() writes asynchronously, so a read right
                // after still sees the in-memory change.
                editor.putString("UC_CLIENT_ID", null)
                editor.apply()
            }

            1 -> {
                val activity = target as NewsFeedListActivity
                val adapter = activity.adapter
                val recyclerView = activity.binding.recyclerView
                adapter.scheduleVisibilityCheck(recyclerView, false)
            }

            else -> {
                val activity = target as PeekSettingsActivity
                activity.finish()
            }
        }
    }
}

/*
 * Bundles two one-argument callbacks chosen by kind. Kind 0 invalidates the action mode held in
 * field h of a j target when it is non-null. Any other kind refreshes a MissionBoardActivity from
 * a new list: it first fills an empty earn-roobie label with formatted text, coloring the part
 * that matches the highlight string, then replaces the adapter's items and dispatches a computed
 * diff to the adapter.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.m
import me.selledex.uc.R
import me.selledex.uc.module.missionBoard.MissionBoardActivity
import me.selledex.uc.module.missionBoard.MissionDiffCallback
import java.util.regex.Pattern

class a(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    // kind selects which of the bundled callbacks runs
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val actionMode = (target as j).h
                if (actionMode != null) {
                    actionMode.invalidate()
                }
                return Unit
            }
            else -> {
                val activity = target as MissionBoardActivity
                val list = value as List<*>?
                val text = activity.binding.tvEarnRoobie.text
                // The label is filled only while it is empty, so later list updates find text
                // present and skip the formatting.
                if (text.isNullOrEmpty()) {
                    val binding = activity.binding
                    val highlight = activity.getString(R.string.mission_text_earn_roobie_for_free_2)
                    val template = activity.getString(R.string.mission_text_earn_roobie_for_free_1)
                    val message = String.format(template, highlight)
                    // The highlight string is used as a regular expression pattern, and only the
                    // first match found by find() is colored. With no match, the message is shown
                    // uncolored.
                    val matcher = Pattern.compile(highlight).matcher(message)
                    if (matcher.find()) {
                        val textView = binding.tvEarnRoobie
                        val spannable = SpannableString(message)
                        spannable.setSpan(
                            ForegroundColorSpan(activity.getColor(R.color.wallet_coin_icon_color)),
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        textView.text = spannable
                    } else {
                        binding.tvEarnRoobie.text = message
                    }
                }
                val adapter = activity.adapter
                // A null list throws here, after the label has already been set.
                val newList = list!!
                val items = adapter.items
                val oldSize = items.size
                val newItems = ArrayList<Any?>(newList)
                val newSize = newList.size
                // The diff is computed before the next line clears items, since the callback is
                // given that same items list alongside the new snapshot.
                val diff = m.a(MissionDiffCallback(oldSize, newSize, items, newItems))
                items.clear()
                items.addAll(newItems)
                // Results are dispatched only after items already holds the new entries.
                diff.b(androidx.recyclerview.widget.b(adapter))
                return Unit
            }
        }
    }
}

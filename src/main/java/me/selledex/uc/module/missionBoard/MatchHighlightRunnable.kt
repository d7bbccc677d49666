/*
 * Sets a mission row's description and colours the matcher's next match in mint green; with no
 * match, the plain text is shown.
 */
package me.selledex.uc.module.missionBoard

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import me.selledex.uc.R
import java.util.regex.Matcher

class MatchHighlightRunnable(
    private val matcher: Matcher,
    private val holder: MissionBoardAdapter.VideoAdViewHolder,
    private val text: String
) : Runnable {
    override fun run() {
        // find() resumes after the previous match, so running this again on the same matcher
        // colours the next match, or none.
        if (matcher.find()) {
            holder.binding.descTextView.text = SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(holder.getItemContext().getColor(R.color.mint_green)),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            holder.binding.descTextView.text = text
        }
    }
}

/*
 * One-argument callback where a picks the action. Case 2 appends a string to a captured list. Any
 * other value shows countdown text in a captured fragment.
 */
package androidx.window.embedding

import me.selledex.uc.R
import me.selledex.uc.module.subscription.promotion.whoLikeMe.WhoLikeMeFragment

class t(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? =
        when (a) {
            2 -> {
                val values = b as ArrayList<String>
                val value = input as String
                values.add(value)
                Unit
            }
            else -> {
                val fragment = b as WhoLikeMeFragment
                val time = input as String?
                val binding = fragment.binding
                // When the binding or timerText is null, the update is skipped and Unit is still
                // returned.
                if (binding != null) {
                    val timerText = binding.timerText
                    if (timerText != null) {
                        // The input is passed as a format argument, so a null time is formatted as
                        // well.
                        timerText.setText(
                            fragment.getString(R.string.promotion_page_unlock_who_like_me_text_timer, time)
                        )
                    }
                }
                Unit
            }
        }
}

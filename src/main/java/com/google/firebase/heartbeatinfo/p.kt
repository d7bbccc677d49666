/*
 * Styles the SpannableText given to invoke with the captured NoAdFragment's secondary text colour,
 * a medium sans-serif typeface and strikethrough, then returns Unit.
 */
package com.google.firebase.heartbeatinfo

import com.solvara.spantastic.SpannableText
import com.solvara.spantastic.foreground
import com.solvara.spantastic.strike
import com.solvara.spantastic.typeface
import me.selledex.uc.R
import me.selledex.uc.module.subscription.promotion.noAd.NoAdFragment

/** One-argument function; [b] is the captured object. */
class p(obj: Any?, index: Int) : (Any?) -> Any? {
    @JvmField
    val a: Int = index

    @JvmField
    val b: Any? = obj

    override fun invoke(obj: Any?): Any? {
        // Throws ClassCastException unless the captured object is a NoAdFragment.
        val fragment = b as NoAdFragment
        val it = obj as SpannableText
        // requireContext throws if the fragment is detached.
        val color = fragment.requireContext().getColor(R.color.secondaryTextColor)
        it.foreground(color)
        it.typeface("sans-serif-medium")
        it.strike()
        return Unit
    }
}

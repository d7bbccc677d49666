/*
 * When run, scrolls the given RecyclerView 5 pixels horizontally and not vertically.
 */
package me.selledex.uc.module.privateKeyShop

import androidx.recyclerview.widget.RecyclerView

internal class ScrollNudgeRunnable(private val recyclerView: RecyclerView) : Runnable {
    override fun run() {
        recyclerView.scrollBy(5, 0)
    }
}

package me.selledex.uc.module.profile

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/**
 * Shows the selected tab in bold and the others in normal weight. All caps is turned off in both
 * states so the casing stays the same.
 */
class BoldTabListener : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabViews = ArrayList<View>()
        // Search the tab's view for any view whose text matches the tab's text
        tab.view.findViewsWithText(tabViews, tab.text, View.FIND_VIEWS_WITH_TEXT)

        tabViews.forEach {
            if (it is TextView) {
                it.setTypeface(null, Typeface.BOLD)
                it.setAllCaps(false)
            }
        }
    }

    /**
     * Mirrors onTabSelected, so a tab goes back to normal weight when it is left.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabViews = ArrayList<View>()
        // Search the tab's view for any view whose text matches the tab's text
        tab.view.findViewsWithText(tabViews, tab.text, View.FIND_VIEWS_WITH_TEXT)

        tabViews.forEach {
            if (it is TextView) {
                it.setTypeface(null, Typeface.NORMAL)
                it.setAllCaps(false)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // Nothing to do when the selected tab is tapped again
    }

}

/*
 * Forwards the main activity's drawer open and close callbacks to the home view model's inputs as
 * Unit signals, and ignores slide and state changes.
 */
package me.selledex.uc.module.maintab

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

internal class DrawerEventListener(private val activity: MainActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        activity.homeViewModel.inputs.onDrawerOpened.accept(Unit)
    }

    override fun onDrawerClosed(drawerView: View) {
        activity.homeViewModel.inputs.onDrawerClosed.accept(Unit)
    }

    override fun onDrawerStateChanged(newState: Int) {
    }
}

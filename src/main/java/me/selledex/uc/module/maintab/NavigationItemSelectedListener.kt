/*
 * Forwards navigation bar selections to NavigationUI, which navigates to the destination whose id
 * matches the item's id. Its Boolean result tells the bar whether to show the item as selected.
 */
package me.selledex.uc.module.maintab

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView

// Lets the navigation controller handle a selected menu item.
class NavigationItemSelectedListener(private val controller: NavController) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean { return NavigationUI.onNavDestinationSelected(item, controller) }
}

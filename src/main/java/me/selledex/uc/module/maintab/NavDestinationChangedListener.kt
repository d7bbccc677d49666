package me.selledex.uc.module.maintab

import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import me.selledex.uc.R

// Handles navigation destination changes.
class NavDestinationChangedListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.binding.setupAuthmeFrameLayout.setVisibility(View.GONE)
        // The home view model's switch relay is told only when no navigation is pending.
        if (!activity.isPendingNavigation) {
            activity.isPendingNavigation = false
            activity.homeViewModel.inputs.onSwitched.accept(Unit)
        }
        // Runs on every destination change, whatever the branch above did.
        activity.mainViewModel.inputs.checkSuspend()
        // The drawer can only be opened on the home screen.
        activity.binding.drawerLayout.setDrawerLockMode(if (destination.id == R.id.homeFragment) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}

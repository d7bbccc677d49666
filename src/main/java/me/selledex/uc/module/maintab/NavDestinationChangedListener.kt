package me.selledex.uc.module.maintab

import android.view.View
import androidx.navigation.NavDestination
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityMainBinding

// Handles navigation destination changes.
class NavDestinationChangedListener(private val activity: MainActivity) : androidx.navigation.e0.b {
    override fun a(controller: androidx.navigation.e0, destination: NavDestination) {
        (activity.getBinding() as ActivityMainBinding).setupAuthmeFrameLayout.setVisibility(View.GONE)
        // The home view model's navigation relay receives true only when this flag is unset and no
        // navigation is pending.
        if (!com.google.firebase.perf.logging.b.j && !activity.isPendingNavigation) {
            activity.isPendingNavigation = false
            activity.getHomeViewModel().viewState.navigationRelay.accept(true)
        }
        // Runs on every destination change, whatever the branch above did.
        activity.getMainViewModel().viewState.onNavigated()
        // The drawer can only be opened on the home screen.
        (activity.getBinding() as ActivityMainBinding).drawerLayout.setDrawerLockMode(if (destination.id == R.id.homeFragment) 0 else 1)
    }
}

package me.selledex.uc.module.maintab

import android.view.MenuItem
import androidx.navigation.x0

// Lets the navigation controller handle a selected menu item.
class NavigationItemSelectedListener(private val controller: x0) : com.google.android.material.navigation.q.b {
    /**
     * Returns the helper's result unchanged.
     */
    override fun a(item: MenuItem): Boolean { return androidx.navigation.ui.c.b(item, controller) }
}

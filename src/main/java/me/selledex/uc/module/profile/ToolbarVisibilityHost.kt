/*
 * Lets a screen ask its host to show or hide the toolbar.
 */
package me.selledex.uc.module.profile

interface ToolbarVisibilityHost {
    fun setToolbarVisible(visible: Boolean)
}

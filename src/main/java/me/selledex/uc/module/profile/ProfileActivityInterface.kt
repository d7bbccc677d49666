/*
 * Lets profile fragments ask the hosting activity to show or hide its toolbar.
 */
package me.selledex.uc.module.profile

interface ProfileActivityInterface {
    fun showToolbar(show: Boolean)
}

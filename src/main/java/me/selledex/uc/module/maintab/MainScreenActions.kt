/*
 * Declares five no-argument screen callbacks, none with a default body.
 */
package me.selledex.uc.module.maintab

interface MainScreenActions {
    fun refreshContent()
    fun showError()
    fun hideLoading()
    fun openSettings()
    fun onBackPressed()
}

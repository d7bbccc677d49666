/*
 * Lets a fragment ask its host activity to change the displayed title.
 */
package me.selledex.uc.module.privateKeyShop

interface TitleUpdater {
    fun updateTitle(title: String)
}

/*
 * Implemented by anything that can display a title string.
 */
package me.selledex.uc.module.privateKeyShop

interface TitleHost {
    fun showTitle(title: String)
}

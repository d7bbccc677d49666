/*
 * Supplies two avatar-grid contents, a primary and a secondary one.
 */
package me.selledex.uc.module.welcome

interface LoginResultSource {

    fun getPrimaryScreen(): AvatarGridContent

    fun getSecondaryScreen(): AvatarGridContent
}

/*
 * Empty class whose empty companion object can be a target for companion extension functions.
 */
package me.selledex.uc.libs.utils

class NavigationUtils {
    companion object
}

/*
 * Triggers a localization sync through LocaleManager's shared refresh.
 */
package com.xo.localization

internal suspend fun configureJob() {
    LocaleManager.refresh()
}

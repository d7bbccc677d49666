/*
 * Declares fetching a UI theme option response for a given theme id.
 */
package com.solsato.lib.model.repository

import com.solsato.lib.model.network.GetOptionResponse

internal interface UiThemeOptionRepository {
    suspend fun getUiTheme(themeId: String): GetOptionResponse
}

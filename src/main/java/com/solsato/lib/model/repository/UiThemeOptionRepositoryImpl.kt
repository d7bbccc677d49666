/*
 * Loads a UI theme by passing the theme id straight to an OptionService created from AuthMe.api.
 */
package com.solsato.lib.model.repository

import com.solsato.lib.AuthMe
import com.solsato.lib.model.network.GetOptionResponse
import com.solsato.lib.network.OptionService

class UiThemeOptionRepositoryImpl : UiThemeOptionRepository {
    /**
     * Built once, when this repository is constructed.
     */
    private val service: OptionService = AuthMe.api.create(OptionService::class.java)

    override suspend fun getUiTheme(themeId: String): GetOptionResponse {
        return service.getUiTheme(themeId)
    }
}

/*
 * Picks a random welcome title for the stored user's language from a remote-config JSON map keyed
 * by language and emits it as a UI event; any failure is recorded and nothing is emitted.
 */
package me.selledex.uc.module.home

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.libs.extension.record
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me
import me.selledex.uc.model.WelcomeStringList
import me.selledex.uc.model.selledexLanguage

suspend fun HomeViewModel.loadWelcomeString(uiEvent: MutableSharedFlow<HomeUiEvent>) {
    try {
        val me = RealmManager.query(Me::class.java)
        val lang = me?.selledexLanguage

        val gson = Gson()
        // Each map entry is turned back into JSON so Gson can bind it to WelcomeStringList; a null
        // language or missing key yields null and falls back to "en".
        val map: Map<*, *> = gson.fromJson<Map<*, *>>(
            remoteConfig.getString("welcome_string_list_global"),
            Map::class.java
        )
        // Fall back to English when there is no list for the user's language
        var welcomeStrings: WelcomeStringList? =
            gson.fromJson(gson.toJson(map[lang]), WelcomeStringList::class.java)
        if (welcomeStrings == null) {
            welcomeStrings = gson.fromJson(gson.toJson(map["en"]), WelcomeStringList::class.java)
        }

        // An empty list makes random() throw, which the catch records.
        val welcomeString = welcomeStrings!!.list[welcomeStrings.list.indices.random()]

        uiEvent.emit(HomeUiEvent.WelcomeString(welcomeString.title))
    } catch (e: Exception) {
        e.record()
    }
}

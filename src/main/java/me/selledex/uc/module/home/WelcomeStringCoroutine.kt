/*
 * Picks a random welcome title for the user's language from remote config and emits it as a
 * TextEvent; any exception is reported and nothing is emitted.
 */
package me.selledex.uc.module.home

import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.WelcomeStringList

suspend fun loadWelcomeString(viewModel: HomeViewModel, flow: MutableSharedFlow<HomeUiEvent>) {
    try {
        val me = viewModel.meRepository.getMe()
        val localeStr = me?.selledexLanguage
        val gson = Gson()
        @Suppress("UNCHECKED_CAST")
        val configsMap = gson.fromJson(viewModel.remoteConfig.getRemoteConfigsJson(
            "welcome_string_list_global"), Map::class.java) as Map<String?, Any?>
        // A missing language entry serializes to JSON null and parses to null, so the en entry is
        // used.
        val list = gson.fromJson(gson.toJson(configsMap[localeStr]), WelcomeStringList::class.java)
            ?: gson.fromJson(gson.toJson(configsMap["en"]), WelcomeStringList::class.java)
        // An empty list makes random() throw, which lands in the catch.
        flow.emit(HomeUiEvent.TextEvent(list.list[(0 until list.list.size).random()].title))
    } catch (e: Exception) {
        reportException(e)
    }
}

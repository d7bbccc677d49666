/*
 * Suspends while the view model's repository fetches meet preferences.
 */
package me.selledex.uc.module.profile.setting

class ClearRemoteData(private val me: SettingViewModel) {
    suspend fun run() {
        me.meRepository.fetchMeetPreferences()
    }
}

/*
 * Events for meet preferences: the list loaded with an optional selected id, one id selected, or
 * an update failing.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.model.MeetPreference

sealed class MeetPreferenceUiEvent{
    class PreferencesLoaded(val preferences:ArrayList<MeetPreference>?,val selectedId:Int?):MeetPreferenceUiEvent()
    class PreferenceSelected(val preferenceId:Int):MeetPreferenceUiEvent()
    object PreferenceUpdateFailed: MeetPreferenceUiEvent()
}

/*
 * Lists the events the country view model sends to the fragment: the country list with its checked
 * positions, fragment or activity loading, and a dismiss.
 */
package me.selledex.uc.module.onboarding.countrypreference

sealed class CountryPreferenceUiEvent {
    class Countries(val countries: ArrayList<String>, val selectedIndexes: ArrayList<Int>) : CountryPreferenceUiEvent()
    class Loading(val isLoading: Boolean) : CountryPreferenceUiEvent()
    class ActivityLoading(val enabled: Boolean) : CountryPreferenceUiEvent()
    object Dismiss : CountryPreferenceUiEvent()
}

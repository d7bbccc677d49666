/*
 * Runs three meDao transactions in order: one built by rs from the meet preference, then a
 * StoreAction for the country, then a StoreAction for the language code mapped from that country.
 */
package me.selledex.uc.remote.repository

import com.inmobi.media.rs
import me.selledex.uc.libs.utils.LanguageMapper
import me.selledex.uc.local.dao.StoreAction
import me.selledex.uc.model.MeetPreference

private class UpdateCountryAndMeetPreferenceLambda(private val repository: MeRepositoryImpl, private val preference: MeetPreference, private val country: String) :
  suspend () -> Unit {
  override suspend fun invoke() {
    repository.meDao.runTransaction(rs(preference, 1))
    repository.meDao.runTransaction(StoreAction(country, 1))
    // The stored language follows the selected country
    val countryToLanguageCode = LanguageMapper.countryToLanguageCode(country)
    // Uses the same StoreAction type as the country step, and the two differ only in their second
    // argument, 0 here versus 1.
    repository.meDao.runTransaction(StoreAction(countryToLanguageCode, 0))
  }
}

/*
 * Sends the user's locally stored profile to the server after a step supplied by the caller. The
 * block runs first, so anything it stores in meDao is seen by findUnmanaged. The filled-in fields
 * then go into a map for patchMe, and the returned Me is saved locally, with its purpose and
 * meetPreference logged as user properties. Success or any exception is emitted into the LiveData
 * scope as a Result.
 */
package me.selledex.uc.remote.repository

import androidx.lifecycle.LiveDataScope
import com.vicpin.krealmextensions.save
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.realm.RealmManager

/**
 * Runs [block], then sends the locally stored profile to the server and saves the returned profile.
 */
suspend fun LiveDataScope<Result<Unit>>.updateMeProfile(repository: MeRepository, block: suspend () -> Unit) {
    try {
        block()
        val profileMap: HashMap<String, Any> = hashMapOf()
        val me = repository.meDao.findUnmanaged()

        // Empty or missing strings are left out of the map rather than sent blank.
        if (!me?.displayName.isNullOrEmpty()) {
            profileMap["displayName"] = me?.displayName.orEmpty()
        }
        // A birthday of 0 counts as unset and is not sent.
        if (me != null && me.birthday != 0L) {
            profileMap["birthday"] = me.birthday
        }
        if (!me?.language.isNullOrEmpty()) {
            profileMap["language"] = me?.language.orEmpty()
        }
        if (!me?.country.isNullOrEmpty()) {
            profileMap["country"] = me?.country.orEmpty()
        }
        me?.interests?.let {
            if (it.isNotEmpty()) {
                profileMap["interests"] = it.toTypedArray()
            }
        }
        // Unlike the string fields above, an empty aboutMe is still sent.
        if (me?.aboutMe != null) {
            profileMap["aboutMe"] = me.aboutMe.orEmpty()
        }
        me?.selfTags?.let {
            profileMap["selfTags"] = it
        }
        me?.impressionTags?.let {
            profileMap["impressionTags"] = it
        }
        me?.interestTags?.let { tags ->
            profileMap["interestTags"] = tags.map {
                it.code.toString()
            }
        }
        me?.purposeOfUsage?.code?.let {
            profileMap["purpose"] = it
        }
        me?.meetPreference?.code?.let {
            profileMap["meetPreference"] = it
        }
        me?.safeMode?.let {
            profileMap["safeMode"] = it
        }
        me?.settings?.let {
            profileMap["config"] = it
        }

        val fetchedMe = repository.meApi.patchMe(profileMap)
        // When a local record exists, its gender replaces the server's before saving.
        fetchedMe.gender = if (me != null) me.gender else fetchedMe.gender
        fetchedMe.save()
        RealmManager.save(fetchedMe)

        fetchedMe.meetPreference?.code?.let {
            Analytics.Builder().setUserProperty("meetPreference", it).logUserProperties()
        }
        fetchedMe.purposeOfUsage?.code?.let {
            Analytics.Builder().setUserProperty("purpose", it).logUserProperties()
        }
        emit(Result.success(Unit))
    } catch (e: Exception) {
        // Failures from block, patchMe or saving all end up here.
        emit(Result.failure(e.handle()))
    }
}

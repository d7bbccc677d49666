/*
 * Keeps the signed-in user's single Me record in local Realm storage and changes it field by
 * field. Almost every setter builds a small lambda and hands it to the private set, which runs it
 * on the Me given by RealmManager.transaction and returns the resulting Me. Reads go through
 * RealmManager.query, or through a Realm flowable bridged to RxJava 3 for observers.
 */
package me.selledex.uc.local.dao

import com.vicpin.krealmextensions.queryAllAsFlowable
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.runBlocking
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Authentication
import me.selledex.uc.model.Crypto
import me.selledex.uc.model.InterestTag
import me.selledex.uc.model.Me
import me.selledex.uc.model.MeetPreference
import me.selledex.uc.model.Topic

class MeDao {

    suspend fun findUnmanaged(): Me? {
        return RealmManager.query(Me::class.java)
    }

    /*
     * The names the newer repositories use for the reads and the change above.
     */
    suspend fun fetchMe(): Me? = findUnmanaged()

    suspend fun getMe(): Me? = findUnmanaged()

    fun getMeBlocking(): Me? = runBlocking { findUnmanaged() }

    suspend fun getInterests(): List<Topic> = getInterestTopics()

    suspend fun runTransaction(block: (Me) -> Unit): Me = set(block)

    fun findAsFlowable(): Flowable<Me> {
        // The mapper takes the first Me of each emitted result, so an empty result makes first()
        // throw and the stream ends with an error.
        return RxJavaBridge.toV3Flowable(Me().queryAllAsFlowable().map {
            it.first()
        })
    }

    suspend fun isLogged(): Boolean {
        // Counts as logged in exactly when an Authentication record is found, whatever Me holds.
        return RealmManager.query(Authentication::class.java) != null
    }

    suspend fun setDisplayName(name: String?): Me {
        return set {
            it.displayName = name
        }
    }

    suspend fun setBirthday(day: Long): Me {
        return set {
            it.birthday = day
        }
    }

    suspend fun setGender(gender: Int): Me {
        return set {
            it.gender = gender
        }
    }

    suspend fun setCountry(code: String?): Me {
        return set {
            it.country = code
        }
    }

    suspend fun setLanguage(language: String?): Me {
        return set {
            it.language = language
        }
    }

    suspend fun setMeetPreference(preference: MeetPreference?): Me {
        return set {
            it.meetPreference = preference
        }
    }

    suspend fun setMeetPreferenceAndVisibility(preference: MeetPreference?, isVisible: Boolean): Me {
        return set {
            it.meetPreference = preference
            // When settings is null only the preference is written and the visibility flag is
            // dropped without notice.
            it.settings?.isMeetPreferenceVisible = isVisible
        }
    }

    suspend fun setInterestTags(tags: List<InterestTag>?): Me {
        return set {
            // Clearing before addAll replaces the list rather than merging, so existing [c] with
            // tags [a, b] becomes [a, b].
            it.interestTags.clear()
            it.interestTags.addAll(tags.orEmpty())
        }
    }

    suspend fun setInterestsTopic(topics: List<Topic>?): Me {
        return set {
            it.interests.clear()
            it.interests.addAll(topics.orEmpty())
        }
    }

    suspend fun setBio(bio: String?): Me {
        return set {
            it.aboutMe = bio
        }
    }

    suspend fun setSafeMode(isSafeMode: Boolean, code: String?): Me {
        return set {
            it.safeMode = isSafeMode
            it.safeModeCode = code
        }
    }

    suspend fun getInterestTopics(): List<Topic> {
        // With no stored Me the caller gets an empty list rather than null.
        return RealmManager.query(Me::class.java)?.interests ?: emptyList()
    }

    suspend fun setCanUpdateDisplayNameAt(at: Long): Me {
        return set {
            it.canUpdateDisplayNameAt = at
        }
    }

    suspend fun setCanUpdateBirthdayAt(at: Long): Me {
        return set {
            it.canUpdateBirthdayAt = at
        }
    }

    suspend fun setHowToKnow(howToKnow: String?): Me {
        return set {
            it.howToKnow = howToKnow
        }
    }

    suspend fun setCrypto(address: String): Me {
        return set {
            it.crypto = Crypto(address)
        }
    }

    suspend fun removeCrypto(): Me {
        return set {
            it.crypto = null
        }
    }

    suspend fun increaseCoin(amount: Int): Me {
        return set {
            // No bounds are checked in either direction, so 2 coins minus 5 gives -3.
            it.uCoins += amount
        }
    }

    suspend fun decreaseCoin(amount: Int): Me {
        return set {
            it.uCoins -= amount
        }
    }

    suspend fun increaseRStar(amount: Int): Me {
        return set {
            // Without an rStar object nothing changes and the Me comes back as it was.
            if (it.rStar != null) it.rStar!!.total += amount
        }
    }

    suspend fun decreaseRStar(amount: Int): Me {
        return set {
            if (it.rStar != null) it.rStar!!.total -= amount
        }
    }

    suspend fun decreaseFreeDMTime(): Me {
        return set {
            // Each call uses up one free direct message, and zero is not a floor.
            it.directMessageFreeTime -= 1
        }
    }

    suspend fun removeCryptoAddress(): Me {
        return set {
            it.crypto = null
        }
    }

    suspend fun setPasswordSetAt(): Me {
        return set {
            // Stamps the device clock at the moment the block runs inside the transaction.
            it.passwordSetAt = System.currentTimeMillis()
        }
    }

    private suspend fun set(block: (Me) -> Unit): Me {
        // All field changes go through this one call, so each setter applies its block to a Me
        // within the transaction.
        return RealmManager.transaction(Me::class.java) {
            block(this)
        }!!
    }

}

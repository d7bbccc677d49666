/*
 * Holds the locally stored user profile as a Realm object that Gson fills from JSON and that can
 * be passed between Android components as a Parcelable. Companion functions read the first stored
 * Me or Authentication row, so they work without an instance in hand. Instance members turn raw
 * fields into display text, such as age with star sign, compact coin counts and language, and into
 * feature flags. Most of those flags are case-insensitive matches against entries in testGroup.
 * logout tears down local data, connections, background work and sign-in sessions in a fixed
 * order.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcelable
import androidx.work.WorkManager
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.queryFirst
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.TypeParceler
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.extension.getSelledexSharedPreferences
import me.selledex.uc.libs.utils.DeviceInfo2
import me.selledex.uc.libs.utils.SystemUtils
import me.selledex.uc.local.realm.InterestTagRealmListParceler
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.local.realm.TopicFeatureRealmListParceler
import me.selledex.uc.local.realm.TopicRealmListParceler
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog
import me.selledex.uc.network.http.TokenInterceptor
import me.selledex.uc.network.socket.SocketManager

@Parcelize
@TypeParceler<RealmList<Topic>, TopicRealmListParceler>()
@TypeParceler<RealmList<TopicFeature>, TopicFeatureRealmListParceler>()
@TypeParceler<RealmList<InterestTag>, InterestTagRealmListParceler>()
/**
 * Realm needs the class to be open so it can generate a proxy subclass. The id primary key lets
 * copyToRealmOrUpdate replace the existing row instead of adding a second one. Several JSON keys
 * differ from the property names: userStatus goes to status, features to topicFeatures, config to
 * settings and purpose to purposeOfUsage. Properties without SerializedName use their own names as
 * keys. The all-default constructor Me() is also used as the query template for queryFirst.
 */
@RealmClass
open class Me(@PrimaryKey @SerializedName("id") var id: String? = null,
              @SerializedName("code") var code: String? = null,
              @SerializedName("displayName") var displayName: String? = null,
              @SerializedName("aboutMe") var aboutMe: String? = null,
              @SerializedName("gender") var gender: Int = Gender.NONE,
              @SerializedName("birthday") var birthday: Long = 0,
              @SerializedName("avatarUrl") var avatarUrl: String? = null,
              @SerializedName("isCustomAvatar") var isCustomAvatar: Boolean = false,
              @SerializedName("likeCount") var likeCount: Int = 0,
              @SerializedName("uCoins") var uCoins: Int = 0,
              @SerializedName("chattyPoint") var chattyPoint: Int = 0,
              @SerializedName("chattyPointDesc") var chattyPointDesc: String? = null,
              @SerializedName("userStatus") var status: Int = Status.NORMAL,
              @SerializedName("role") var role: String? = null,
              @SerializedName("interests") var interests: RealmList<Topic> = RealmList(),
              @SerializedName("facebookId") var facebookId: String? = null,
              @SerializedName("facebookEmail") var facebookEmail: String? = null,
              @SerializedName("phoneNumber") var phoneNumber: String? = null,
              @SerializedName("features") var topicFeatures: RealmList<TopicFeature> = RealmList(),
              @SerializedName("replyTimeMinute") var replyTimeMinute: Double? = null,
              @Deprecated("Replace by interestTags") @SerializedName("selfTags") var selfTags: @RawValue RealmList<String> = RealmList(),
              @Deprecated("Replace by interestTags") @SerializedName("impressionTags") var impressionTags: @RawValue RealmList<String> = RealmList(),
              @SerializedName("interestTags") var interestTags: RealmList<InterestTag> = RealmList(),
              @SerializedName("sexualOrientation") var sexualOrientation: SexualOrientation? = null,
              @SerializedName("purpose") var purposeOfUsage: PurposeOfUsage? = null,
              @SerializedName("meetPreference") var meetPreference: MeetPreference? = null,
              @SerializedName("config") var settings: Settings? = null,
              @SerializedName("uCardsUrl") var uCardsUrl: String? = null,
              @SerializedName("rookiePost") var rookiePost: Boolean = false,
              @SerializedName("language") var language: String? = null,
              @SerializedName("country") var country: String? = null,
              @SerializedName("safeMode") var safeMode: Boolean? = true,
              @SerializedName("testGroup") var testGroup: @RawValue RealmList<String> = RealmList(),
              @SerializedName("isTutored") var isTutored: Boolean? = false,
              @SerializedName("giftInboxUrl") var giftInboxUrl: String? = null,
              @SerializedName("directMessageFreeTime") var directMessageFreeTime: Int = 0,
              @SerializedName("isVIP") var isVIP: Boolean = false,
              @SerializedName("subscriptionPlatform") var subscriptionPlatform: String? = null,
              @SerializedName("subscriptionId") var subscriptionId: String? = null,
              @SerializedName("subscriptionCreatedAt") var subscriptionCreatedAt: Long = 0,
              @SerializedName("subscriptionExpiryAt") var subscriptionExpiryAt: Long = 0,
              @SerializedName("canUpdateBirthdayAt") var canUpdateBirthdayAt: Long = 0,
              @SerializedName("canUpdateDisplayNameAt") var canUpdateDisplayNameAt: Long = 0,
              @SerializedName("crypto") var crypto: Crypto? = null,
              @SerializedName("passwordSetAt") var passwordSetAt: Long? = null,
              @SerializedName("rStar") var rStar: RStar? = null,
              @SerializedName("selledexNFT") var selledexNFT: SelledexNFT? = null,
              @SerializedName("promotionPageLike") var promotionPageLike: Int? = 0,
              @SerializedName("flagEmoji") var flagEmoji: String? = null,
              @SerializedName("enableMonetization") var enableMonetization: Boolean = false,
              @SerializedName("monetizationThreshold") var monetizationThreshold: MonetizationThreshold? = null,
              @SerializedName("monetizationStatus") var monetizationStatus: String? = null,
              @SerializedName("monetizationUrl") var monetizationUrl: String? = null,
              @SerializedName("earnings") var earnings: Double = 0.0,
              @SerializedName("isDIDVerified") var isDIDVerified: Boolean? = null,
              var googleEmail: String? = null,
              var appleEmail: String? = null,
              var appleId: String? = null,
              var safeModeCode: String? = null,
              var didScoreRank: DidScoreRank? = null,
              var farcasterId: String? = null,
              var farcasterSignerUUID: String? = null,
              var howToKnow: String? = null,
              @SerializedName("auraTier") var auraTier: String? = null,
              @SerializedName("directSuperlikeFreeTime") var directSuperlikeFreeTime: Int = 0,
              @SerializedName("isAdFree") var isAdFree: Boolean? = false,
              @SerializedName("activeBotId") var activeBotId: String? = null,
              var worldId: String? = null,
              @SerializedName("hasBlackCard") var hasBlackCard: Boolean? = null,
              @SerializedName("showSensitiveContent") var showSensitiveContent: Boolean? = null,
              @SerializedName("blackCardExpiryAt") var blackCardExpiryAt: Long? = null,
              @SerializedName("identity") var identity: Identity? = null,
              @SerializedName("mood") var mood: Mood? = null) : RealmModel, Parcelable {

    // Integer codes stored in gender, with NONE as the default. FEMALE is 0, not 1. getAvatarText
    // and getUnlockNewsFeedCost handle only FEMALE specially, so OTHER and NONE take the same
    // branch as MALE.
    class Gender {
        companion object {
            const val MALE = 1
            const val FEMALE = 0
            const val OTHER = 2
            const val NONE = -1
        }
    }

    // Codes stored in status, which comes from the userStatus JSON key. In this class only SUSPEND
    // is checked, by isSuspended.
    class Status {
        companion object {
            const val NORMAL = 0
            const val IN_PROGRESS = 1
            const val ERROR = 2
            const val SUSPEND = 3
        }
    }

    // Entry names that may appear in testGroup. The flag checks further down mostly match literal
    // strings rather than these constants.
    class TestGroup {
        companion object {
            const val ANDROID_AD_RULE_SWIPE_9 = "android_ad_rule_swipe_9"
            const val CHAT_LIST_A = "chatListA"
            const val CHAT_LIST_B = "chatListB"
            const val DEFAULT_TAB_INSTANT_MATCH = "defaultTabInstantMatch"
            const val DEFAULT_TAB_NEWSFEED = "defaultTabNewsFeed"
        }
    }

    // Values for monetizationStatus. isMonetizationPermitted accepts only an exact, case-sensitive
    // match with ENABLED.
    class MonetizationStatus {
        companion object {
            const val ENABLED = "enabled"
            const val REVIEW_PROCESS = "reviewProcess"
            const val NO_PERMISSION = "noPermission"
        }
    }

    // Values for role. isAdmin and isMod compare them with ==, so the match is case-sensitive and
    // a null role is neither.
    class Role {
        companion object {
            const val USER = "user"
            const val ADMIN = "admin"
            const val MOD = "mod"
            const val BOT = "bot"
        }
    }

    // Language codes that getSelledexLanguage results are compared with. Any code other than ZH_TW or
    // JP falls back to English text and Locale.US.
    class Language {
        companion object {
            const val EN = "en"
            const val ZH_TW = "zh"
            const val JP = "jp"

            /**
             * Returns a fixed order: Chinese, then Japanese, then English.
             */
            fun getLanguageList(): List<String> {
                return listOf(ZH_TW, JP, EN)
            }
        }
    }

    companion object {
        /**
         * Whether the signed-in user shows the blue check, cached from the latest profile fetch.
         */
        var blueCheck: Boolean = false

        fun isBlueCheck(): Boolean = blueCheck

        /**
         * Both login checks treat the presence of any Authentication row as logged in. This one
         * queries synchronously, while isLogin is a suspend function that goes through
         * RealmManager.
         */
        fun isLogged(): Boolean = Authentication().queryFirst() != null

        suspend fun isLogin(): Boolean = RealmManager.query(Authentication::class.java) != null

        fun isAdmin(): Boolean {
            // Returns false when no Me row is stored, because the null role does not equal ADMIN.
            val me: Me? = Me().queryFirst()
            return me?.role == Me.Role.ADMIN
        }

        fun isMod() : Boolean {
            val me = Me().queryFirst()
            return me?.role == Me.Role.MOD
        }

        fun isVIP(): Boolean = Me().queryFirst()?.isVIP ?: false

        /**
         * With no stored profile, this returns true, so callers treat the balance as insufficient.
         */
        fun isRoobieNotEnough(cost: Int): Boolean = Me().queryFirst()?.isRoobieNotEnough(cost) ?: true

        /**
         * A null feature counts as unlocked. With no stored profile, the result is false. The
         * instance method isUnlockTopic applies the same id rule to its own list.
         */
        fun isUnlockTopic(topicFeature: TopicFeature?): Boolean {
            if (topicFeature == null)
                return true

            return Me().queryFirst()?.topicFeatures?.toList()?.any { it.id == topicFeature.id } ?: false
        }

        fun getLanguage(): String {
            // Falls back to the system language helper when no profile is stored or its language
            // is null.
            return (Me().queryFirst() as? Me)?.language ?: SystemUtils.getSelledexLanguage()
        }

        suspend fun logout(context: Context) {
            // Without an Authentication row, logout does nothing, so calling it twice only runs
            // the teardown once. The numbered steps then run in order, and the forced-logout
            // signal goes out only after every local cleanup step has been issued.
            if (RealmManager.query(Authentication::class.java) == null) return

            // 1. Realm
            RealmManager.clear()

            // 2. Socket
            SocketManager.getInstance().disconnect(true)

            // 3. WorkManager
            WorkManager.getInstance(context).cancelAllWork()

            // 4. Clear SharedPreferences
            val sharedPreferences = context.getSharedPreferences(context.packageName + ".prefs", Context.MODE_PRIVATE)
            // clear removes every key in the packageName + ".prefs" file. apply writes to disk in
            // the background, so the file may not be empty yet when the next steps run.
            val edit = sharedPreferences.edit()
            edit.clear()
            edit.apply()

            // 5. Clear Facebook
            LoginManager.getInstance().logOut()

            // 6. Clear Firebase
            FirebaseAuth.getInstance().signOut()

            // 7. Reset chat room sync timestamp
            val selledexSharedPreferences = context.getSelledexSharedPreferences()
            val selledexPreferencesEdit = selledexSharedPreferences.edit()
            // Writes -1000 under the sync timestamp key instead of removing the key.
            selledexPreferencesEdit.putLong("LAST_SYNC_CHAT_ROOM_TIMESTAMP", -1000)
            selledexPreferencesEdit.apply()

            // 8. Signal forced logout
            TokenInterceptor.forceLogout.accept(Unit)
        }
    }

    // Returns false only when rookiePost is true, displayName is non-empty and birthday is
    // non-zero. For example, rookiePost false gives true whatever the name, and rookiePost true
    // with birthday 0 also gives true.
    fun shouldProfiling(): Boolean {
        if (rookiePost) {
            val displayName = displayName
            if (!displayName.isNullOrEmpty() && birthday != 0L) return false
        }
        return true
    }

    // Uses the same language-to-result mapping as locale. A null or unknown language produces the
    // English label.
    fun getLanguageText(context: Context): String {
        return when {
            selledexLanguage == Language.ZH_TW -> context.getString(R.string.lang_zh)
            selledexLanguage == Language.JP -> context.getString(R.string.lang_jp)
            else -> context.getString(R.string.lang_en)
        }
    }

    val locale: Locale
        get() {
            return when {
                selledexLanguage == Language.ZH_TW -> Locale.TAIWAN
                selledexLanguage == Language.JP -> Locale.JAPAN
                else -> Locale.US
            }
        }

    // Works out whole years from birthday (epoch milliseconds) to now, using the default time
    // zone. For example, birthday 2000-05-10 and today 2024-05-09: 2024 - 2000 = 24, the months
    // are equal and day 10 > 9, so the result is 23. A birthday in the future gives 0, and
    // birthday 0 counts from 1970.
    val age: Int
        get() {
            var iAge = 0

            val today = Calendar.getInstance()
            val birthDate = Calendar.getInstance()

            birthDate.time = Date(birthday)

            // birth date is later than today
            if (birthDate.after(today)) {
                return iAge
            }

            // Starts from the plain year difference, then subtracts one if this year's birthday
            // has not come yet.
            iAge = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)

            // birthday not reached yet this year
            val tm = today.get(Calendar.MONTH)
            val bm = birthDate.get(Calendar.MONTH)
            // A later birth month means the birthday is still ahead this year. For example, born
            // in August (7), today in March (2): subtract one.
            if (bm > tm) {
                iAge--
            } else if (tm == bm) {
                // get current day
                val td = today.get(Calendar.DAY_OF_MONTH)
                // get birth day
                val bd = birthDate.get(Calendar.DAY_OF_MONTH)
                // birth day is later than current
                if (bd > td) {
                    iAge--
                }
            }

            return iAge
        }

    // Compares only month and day and ignores the year. A 29 February birthday therefore matches
    // only in leap years.
    fun todayIsBirthday(): Boolean {
        val birthday = Calendar.getInstance()
        birthday.time = Date(this.birthday)
        val bm = birthday.get(Calendar.MONTH)
        val bd = birthday.get(Calendar.DAY_OF_MONTH)
        val today = Calendar.getInstance()
        today.time = Date()
        val tm = today.get(Calendar.MONTH)
        val td = today.get(Calendar.DAY_OF_MONTH)
        return bm == tm && bd == td
    }

    fun getBirthdayString(context: Context): String {
        // On the birthday itself, the greeting replaces the age and star sign text.
        if (todayIsBirthday()) return context.getString(R.string.profile_text_happy_birthday)
        else return getBirthdayInfo(context)
    }

    // Builds "age, sign" text. Each branch covers a date range that spans two months, and Calendar
    // months count from zero. For example, 25 March: m == MARCH and d >= 21 selects aries, giving
    // text like "30, Aries". The branches are tested in order and the first match wins.
    private fun getBirthdayInfo(context: Context): String {
        val birthday = Calendar.getInstance()
        birthday.time = Date(this.birthday)
        val m = birthday.get(Calendar.MONTH)
        val d = birthday.get(Calendar.DAY_OF_MONTH)

        return when {
            m == Calendar.JANUARY && d >= 20 || m == Calendar.FEBRUARY && d <= 18 -> "$age, ${context.getString(R.string.aquarius)}"
            m == Calendar.FEBRUARY && d >= 19 || m == Calendar.MARCH && d <= 20 -> "$age, ${context.getString(R.string.pisces)}"
            m == Calendar.MARCH && d >= 21 || m == Calendar.APRIL && d <= 19 -> "$age, ${context.getString(R.string.aries)}"
            m == Calendar.APRIL && d >= 20 || m == Calendar.MAY && d <= 20 -> "$age, ${context.getString(R.string.taurus)}"
            m == Calendar.MAY && d >= 21 || m == Calendar.JUNE && d <= 20 -> "$age, ${context.getString(R.string.gemini)}"
            m == Calendar.JUNE && d >= 21 || m == Calendar.JULY && d <= 22 -> "$age, ${context.getString(R.string.cancer)}"
            m == Calendar.JULY && d >= 23 || m == Calendar.AUGUST && d <= 22 -> "$age, ${context.getString(R.string.leo)}"
            m == Calendar.AUGUST && d >= 23 || m == Calendar.SEPTEMBER && d <= 22 -> "$age, ${context.getString(R.string.virgo)}"
            m == Calendar.SEPTEMBER && d >= 23 || m == Calendar.OCTOBER && d <= 23 -> "$age, ${context.getString(R.string.libra)}"
            m == Calendar.OCTOBER && d >= 24 || m == Calendar.NOVEMBER && d <= 22 -> "$age, ${context.getString(R.string.scorpio)}"
            m == Calendar.NOVEMBER && d >= 23 || m == Calendar.DECEMBER && d <= 21 -> "$age, ${context.getString(R.string.sagittarius)}"
            m == Calendar.DECEMBER && d >= 22 || m == Calendar.JANUARY && d <= 19 -> "$age, ${context.getString(R.string.capricorn)}"
            else -> ""
        }
    }

    // Adds the topic and saves the whole object in one Realm transaction. copyToRealmOrUpdate
    // matches the row by id. The list is not checked first, so adding the same topic twice stores
    // it twice.
    fun addInterest(topic: Topic) {
        executeTransaction { realm ->
            this.interests.add(topic)
            realm.copyToRealmOrUpdate(this)
        }
    }

    // Each threshold is a strict greater-than, and the value is divided as a float. For example,
    // 1000 prints as "1000", 1500 as "1.5 K" and 2500000 as "2.5 M". String.format uses the
    // default locale, so the decimal separator can vary.
    fun getCoinText(): String {
        return when {
            this.uCoins > 1e9f -> String.format("%.1f B", this.uCoins / 1e9f)
            this.uCoins > 1e6f -> String.format("%.1f M", this.uCoins / 1e6f)
            this.uCoins > 1e3f -> String.format("%.1f K", this.uCoins / 1e3f)
            else -> this.uCoins.toString()
        }
    }

    // Maps each interest tag to the text of its name, keeping the list order.
    fun getInterestTagsStringList() = this.interestTags.map {
        it.name.toString()
    }

    // Only a case-insensitive entry equal to the down-right value selects down-right. Every other
    // testGroup, including an empty one, gives top-left.
    val avatarABTestGroup: String
        get() = if (testGroup.contains(AvatarTestGroup.NEWSFEED_AVATAR_DOWN_RIGHT.value, ignoreCase = true)) AvatarTestGroup.NEWSFEED_AVATAR_DOWN_RIGHT.value
        else AvatarTestGroup.NEWSFEED_AVATAR_TOP_LEFT.value

    // A null feature counts as unlocked. Otherwise the result is true only when this profile's
    // topicFeatures holds an entry with the same id.
    fun isUnlockTopic(topicFeature: TopicFeature?): Boolean {
        if (topicFeature == null)
            return true

        return topicFeatures.any { it.id == topicFeature.id }
    }

    fun isMonetizationEnabled(): Boolean = enableMonetization

    // True only when the threshold object is present and all four of its conditions hold. A null
    // threshold gives false.
    fun isApplyWithdrawEnabled(): Boolean {
        return monetizationThreshold?.let { monetizationThreshold ->
            monetizationThreshold.registrationTime
                    && monetizationThreshold.likeCount
                    && monetizationThreshold.friendCount
                    && monetizationThreshold.totalRevenue
        } ?: false
    }

    fun isMonetizationPermitted(): Boolean = monetizationStatus == MonetizationStatus.ENABLED

    // Whether any entry equals the text, optionally ignoring case
    private fun List<String>.contains(text: String, ignoreCase: Boolean = false): Boolean =
            any { it.equals(text, ignoreCase) }

    // Puts one symbol in front for FEMALE and a second symbol for every other gender value. It
    // then always uses the age and star sign text, never the birthday greeting.
    fun getAvatarText(context: Context): String =
            (if (gender == Gender.FEMALE) "\u2640" else "\u2642") + " " + getBirthdayInfo(context)

    // FEMALE costs 100. MALE, OTHER and NONE all cost 200.
    fun getUnlockNewsFeedCost(): Int {
        return when (gender) {
            Gender.FEMALE -> 100
            else -> 200
        }
    }

    fun isAdmin(): Boolean = role == Role.ADMIN

    fun isMod(): Boolean = role == Role.MOD

    // This is the exact complement of isRoobieEnough. For example, with uCoins 100 and cost 100
    // the balance is enough, so this returns false.
    fun isRoobieNotEnough(cost: Int): Boolean {
        return uCoins < cost
    }

    fun isRoobieEnough(cost: Int): Boolean {
        return uCoins >= cost
    }

    // Only SUSPEND counts. IN_PROGRESS and ERROR do not.
    fun isSuspended(): Boolean {
        return status == Status.SUSPEND
    }

    // testGroup is a List, so this call goes to the private contains extension. That means a whole
    // entry must match, ignoring case, not just part of one.
    fun isSuspicious(): Boolean = testGroup.contains("suspicious_account", ignoreCase = true)

    // A birthday in the future gives age 0, which also counts as not adult.
    fun isNotAdult(): Boolean {
        return age < 18
    }

    // True for any positive count of free direct-message uses. Zero or less gives false.
    fun hasFreeDM(): Boolean = directMessageFreeTime > 0

    fun isEarlyBirdVIP(): Boolean = testGroup.contains("VIP_MONTHLY_ROOBIE_REWARD", ignoreCase = true)

    // SUBSCRIBE is chosen only for the likeLimitF_vip entry. Every other testGroup gets ROOBIE.
    fun getLikeLimitCTAButton(): LikeLimitDialog.ActionButton =
            if (testGroup.contains("likeLimitF_vip", ignoreCase = true)) LikeLimitDialog.ActionButton.SUBSCRIBE
            else LikeLimitDialog.ActionButton.ROOBIE

    val isMissionVip: Boolean
        get() = testGroup.contains("mission_vip", ignoreCase = true)

    fun isMissionVipIap(): Boolean = testGroup.contains("mission_vip_iap", ignoreCase = true)

    // VIP users never see the ad. Non-VIP users see it unless their testGroup holds the opt-out
    // entry.
    fun showProfileAd(): Boolean = !isVIP && !testGroup.contains("other_profile_direct_to_none", ignoreCase = true)

    fun shouldShowSwipeInterstitialAd(): Boolean {
        // 1. 非VIP會員
        // 2. 身份是男生
        // 3. 語言是中文
        if (isVIP) return false
        // Only MALE passes this check. OTHER and NONE return false just as FEMALE does.
        if (gender != Gender.MALE) return false
        if (selledexLanguage != Language.ZH_TW) return false
        return true
    }

    // Because entries must match whole, "mission_vip_iap" alone makes isMissionVip false. This
    // check therefore has to test both flags.
    fun showFakeMission() = !isVIP && (isMissionVip || isMissionVipIap())

    // Each of these flags is true only when testGroup holds the named entry, ignoring case.
    fun isWhoLikeMe() = testGroup.contains("promotion_page_unlock_who_like_me", ignoreCase = true)

    fun isNoAds() = testGroup.contains("promo_no_ad", ignoreCase = true)

    fun isPromoWhoLikedYou() = testGroup.contains("promo_who_liked_you", ignoreCase = true)

    fun isSwipeWithAuthMe() = testGroup.contains("swipe_with_authme", ignoreCase = true)

    // Moved from Me.2.kt, the second copy of this class.
    fun getAuraTier(): AuraTier? {
        return try {
            // The stored text is upper-cased before valueOf; a name with no matching AuraTier
            // constant throws and yields null.
            auraTier?.let { AuraTier.valueOf(it.uppercase()) }
        } catch (e: Exception) {
            null
        }
    }

    fun isBlueCheck(): Boolean {
        return testGroup.contains("blue_badge_a", true)
    }

    fun genderEventTrackingProperty(): String {
        return when (gender) {
            Gender.MALE -> "male"
            Gender.FEMALE -> "female"
            else -> "other"
        }
    }

    // VIP or isAdFree == true hides ads; a null isAdFree counts as not ad-free. The stored
    // preference defaults to 0, so with no rewarded ad the network-time check never suppresses
    // ads.
    fun showAd(context: Context): Boolean {
        if (isVIP || isAdFree == true) {
            return false
        }
        // A rewarded ad grants an ad-free period up to this time.
        val prefs = context.getPrefs()
        val adFreeUntil = prefs.getLong("REWARDED_AD_FREE_UNTIL", 0L)
        if (SelledexApplication.getNetworkTimeMillis() < adFreeUntil) {
            return false
        }
        return true
    }

    fun showProfileAd(context: Context): Boolean {
        // The two-argument call uses the substring helper, so any entry containing the tag hides
        // the profile ad.
        val result = showAd(context) && !testGroup.contains("other_profile_direct_to_none", true)

        return result
    }

    fun shouldShowSwipeInterstitialAd(context: Context): Boolean {
        // Needs all three: ads allowed, male, and ZH_TW.
        return showAd(context) &&
                gender == Gender.MALE &&
                selledexLanguage == Language.ZH_TW
    }

    fun newsFeedReplyAd(context: Context): Boolean {
        return showAd(context) &&
                gender != Gender.FEMALE &&
                hasFreeDM() &&
                selledexLanguage == Language.ZH_TW
    }

    fun shouldShowMutualLikeAISuggestion(): Boolean {
        return testGroup.contains("mutual_like_actions_with_ai", true)
    }

    fun homeSwipeAdInterstitial(): Int {
        // The one-argument call resolves to List.contains, not the private substring helper, so
        // the entry must equal the constant exactly, with case. Returns 9 only for that entry,
        // otherwise 3.
        return if (testGroup.contains(TestGroup.ANDROID_AD_RULE_SWIPE_9)) {
            9
        } else {
            3
        }
    }

    val shouldShowSensitiveContent: Boolean
        get() = showSensitiveContent == true

    fun peekRegion(): String {
        // JP maps to "ja", not to the Language constant "jp".
        return when (selledexLanguage) {
            Language.ZH_TW -> {
                "zh"
            }
            Language.JP -> {
                "ja"
            }
            else -> {
                "en"
            }
        }
    }

    fun peekTopic(): String {
        return when (selledexLanguage) {
            Language.ZH_TW -> {
                "peek_zh"
            }
            Language.JP -> {
                "peek_jp"
            }
            else -> {
                "peek_en"
            }
        }
    }

    fun checkPassword(): Boolean {
        // True when a phone number exists but no password time is set; a null passwordSetAt and 0
        // both mean unset.
        return !phoneNumber.isNullOrEmpty() && (passwordSetAt ?: 0L) == 0L
    }

    fun needConnectFarcasterSigner(): Boolean {
        // True only when a Farcaster id is present and the signer UUID is null or empty.
        return farcasterId.isNullOrEmpty().not() && farcasterSignerUUID.isNullOrEmpty()
    }

    fun isSameAI(botId: String): Boolean {
        // The given id is lower-cased before matching, but activeBotId is passed to contains as
        // stored, including null.
        return when(botId.lowercase()){
            "roo" -> {
                User.rooIds.contains(activeBotId)
            }

            "aida" -> {
                User.aidaIds.contains(activeBotId)
            }
            else -> {
                User.customAiIds.contains(activeBotId)
            }
        }
    }
}

/**
 * Falls back to the device language when the receiver or its language is null.
 */
val Me?.selledexLanguage: String get() = this?.language ?: DeviceInfo2.getSystemLanguage()

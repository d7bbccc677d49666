package me.selledex.uc.model

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.util.Calendar
import java.util.Date
import java.util.Locale
import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.module.dialog.likelimit.LikeLimitDialog

@RealmClass
open class Me(
    @SerializedName("id") var id: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("displayName") var displayName: String? = null,
    @SerializedName("aboutMe") var aboutMe: String? = null,
    @SerializedName("gender") var gender: Int = -1,
    @SerializedName("birthday") var birthday: Long = 0,
    @SerializedName("avatarUrl") var avatarUrl: String? = null,
    @SerializedName("auraTier") var auraTier: String? = null,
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
    @SerializedName("selfTags") var selfTags: RealmList<String> = RealmList(),
    @SerializedName("impressionTags") var impressionTags: RealmList<String> = RealmList(),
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
    @SerializedName("testGroup") var testGroup: RealmList<String> = RealmList(),
    @SerializedName("isTutored") var isTutored: Boolean? = false,
    @SerializedName("giftInboxUrl") var giftInboxUrl: String? = null,
    @SerializedName("directMessageFreeTime") var directMessageFreeTime: Int = 0,
    @SerializedName("directSuperlikeFreeTime") var directSuperlikeFreeTime: Int = 0,
    @SerializedName("isVIP") var isVIP: Boolean = false,
    @SerializedName("isAdFree") var isAdFree: Boolean? = false,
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
    @SerializedName("activeBotId") var activeBotId: String? = null,
    //Optional, it may be null
    var googleEmail: String? = null,

    //Optional, it may be null
    var appleEmail: String? = null,
    var appleId: String? = null,
    var safeModeCode: String? = null,
    var didScoreRank: DidScoreRank? = null,

    //其他
    var farcasterId: String? = null,
    var farcasterSignerUUID: String? = null,
    var worldId: String? = null,
    var howToKnow: String? = null,
    @SerializedName("hasBlackCard") var hasBlackCard: Boolean? = null,
    @SerializedName("showSensitiveContent") var showSensitiveContent: Boolean? = null,
    @SerializedName("blackCardExpiryAt") var blackCardExpiryAt: Long? = null,
    @SerializedName("identity") var identity: Identity? = null,
    @SerializedName("mood") var mood: Mood? = null
) : RealmModel, Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Me> {
            override fun createFromParcel(parcel: Parcel): Me {
                // Arguments are positional and must follow the field order of the constructor and
                // the exact write order in writeToParcel. Adding, removing or reordering a field
                // on one side only shifts every later read and corrupts the object.
                return Me(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readRealmList<Topic>()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readRealmList<TopicFeature>()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readValue(Me::class.java.classLoader) as RealmList<String>,
                    parcel.readValue(Me::class.java.classLoader) as RealmList<String>,
                    parcel.readRealmList<InterestTag>()!!,
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readNullableBoolean(),
                    parcel.readValue(Me::class.java.classLoader) as RealmList<String>,
                    parcel.readNullableBoolean(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readNullableBoolean(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readNullableLong(),
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readParcelable(Me::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readNullableBoolean(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readNullableBoolean(),
                    parcel.readNullableBoolean(),
                    parcel.readNullableLong(),
                    parcel.readParcelable(Me::class.java.classLoader),
                    parcel.readParcelable(Me::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Me?> {
                return arrayOfNulls(size)
            }
        }

        var isBlueCheck = false

        // A presence flag precedes the list; absent flag means null.
        private inline fun <reified T : Parcelable> Parcel.readRealmList(): RealmList<T>? {
            // The writer puts 1 for a present list and 0 for null; any value of zero or less reads
            // as null and nothing more is consumed.
            if (readInt() <= 0) {
                return null
            }
            val list = RealmList<T>()
            val size = readInt()
            for (i in 0 until size) {
                list.add(
                    if (Build.VERSION.SDK_INT >= 33) {
                        // API 33 adds the typed readParcelable overload; older releases only have
                        // the class-loader form.
                        readParcelable(T::class.java.classLoader, T::class.java)
                    } else {
                        readParcelable<T>(T::class.java.classLoader)
                    }
                )
            }
            return list
        }

        private fun Parcel.readNullableBoolean(): Boolean? {
            // Two ints when present (flag, then 1 or 0 for the value), one int when null. Must
            // mirror writeNullableBoolean.
            return if (readInt() == 0) null else readInt() != 0
        }

        private fun Parcel.readNullableLong(): Long? {
            return if (readInt() == 0) null else readLong()
        }
    }

    fun getAuraTier(): AuraTier? {
        return try {
            // The stored text is upper-cased before valueOf; a name with no matching AuraTier
            // constant throws and yields null.
            auraTier?.let { AuraTier.valueOf(it.uppercase()) }
        } catch (e: Exception) {
            null
        }
    }

    // Not a whole-entry test: true when any entry contains the tag as a substring, so
    // "mission_vip" also matches an entry "mission_vip_iap". It is only picked for the
    // two-argument calls; a one-argument contains(tag) resolves to the List member and matches
    // whole entries case-sensitively.
    private fun List<String>.contains(tag: String, ignoreCase: Boolean = false): Boolean {
        forEach {
            if (it.contains(tag, ignoreCase)) {
                return true
            }
        }
        return false
    }

    fun isEarlyBirdVIP(): Boolean {
        return testGroup.contains("VIP_MONTHLY_ROOBIE_REWARD", true)
    }

    fun isSuspicious(): Boolean {
        return testGroup.contains("suspicious_account", true)
    }

    fun isSwipeWithAuthMe(): Boolean {
        return testGroup.contains("swipe_with_authme", true)
    }

    fun isBlueCheck(): Boolean {
        return testGroup.contains("blue_badge_a", true)
    }

    val isMonetizationEnabled get() = enableMonetization
    // Exact, case-sensitive comparison with the ENABLED constant; null counts as not permitted.
    val isMonetizationPermitted get() = (monetizationStatus == MonetizationStatus.ENABLED)
    // All four threshold checks must pass; a null threshold means withdrawal is not enabled.
    val isApplyWithdrawEnabled get() = monetizationThreshold?.let { it.registrationTime && it.likeCount && it.friendCount && it.totalRevenue } ?: false

    class MonetizationStatus {
        companion object {
            const val NO_PERMISSION = "noPermission"
            const val REVIEW_PROCESS = "reviewProcess"
            const val ENABLED = "enabled"
        }
    }

    // The birthday millis are read in the default time zone, so a value near midnight UTC can land
    // on a neighbouring day. Every month/day pair falls in one of the twelve ranges, so the
    // empty-string branch is reached only if a range is edited.
    private fun getBirthdayInfo(context: Context): String {
        val tempBirth = Calendar.getInstance()
        tempBirth.time = Date(birthday)
        val month = tempBirth[Calendar.MONTH]
        val day = tempBirth[Calendar.DAY_OF_MONTH]

        return when {
            ((month == Calendar.JANUARY && day >= 20) ||
                    (month == Calendar.FEBRUARY && day <= 18)) -> {
                "$age, ${context.getString(R.string.aquarius)}"
            }

            ((month == Calendar.FEBRUARY && day >= 19) ||
                    (month == Calendar.MARCH && day <= 20)) -> {
                "$age, ${context.getString(R.string.pisces)}"
            }

            ((month == Calendar.MARCH && day >= 21) ||
                    (month == Calendar.APRIL && day <= 19)) -> {
                "$age, ${context.getString(R.string.aries)}"
            }

            ((month == Calendar.APRIL && day >= 20) ||
                    (month == Calendar.MAY && day <= 20)) -> {
                "$age, ${context.getString(R.string.taurus)}"
            }

            ((month == Calendar.MAY && day >= 21) ||
                    (month == Calendar.JUNE && day <= 20)) -> {
                "$age, ${context.getString(R.string.gemini)}"
            }

            ((month == Calendar.JUNE && day >= 21) ||
                    (month == Calendar.JULY && day <= 22)) -> {
                "$age, ${context.getString(R.string.cancer)}"
            }

            ((month == Calendar.JULY && day >= 23) ||
                    (month == Calendar.AUGUST && day <= 22)) -> {
                "$age, ${context.getString(R.string.leo)}"
            }

            ((month == Calendar.AUGUST && day >= 23) ||
                    (month == Calendar.SEPTEMBER && day <= 22)) -> {
                "$age, ${context.getString(R.string.virgo)}"
            }

            ((month == Calendar.SEPTEMBER && day >= 23) ||
                    (month == Calendar.OCTOBER && day <= 23)) -> {
                "$age, ${context.getString(R.string.libra)}"
            }

            ((month == Calendar.OCTOBER && day >= 24) ||
                    (month == Calendar.NOVEMBER && day <= 22)) -> {
                "$age, ${context.getString(R.string.scorpio)}"
            }

            ((month == Calendar.NOVEMBER && day >= 23) ||
                    (month == Calendar.DECEMBER && day <= 21)) -> {
                "$age, ${context.getString(R.string.sagittarius)}"
            }

            ((month == Calendar.DECEMBER && day >= 22) ||
                    (month == Calendar.JANUARY && day <= 19)) -> {
                "$age, ${context.getString(R.string.capricorn)}"
            }

            else -> {
                ""
            }
        }
    }

    // Whole years between birthday and today, minus one if this year's birthday has not yet come.
    // Example: born 30 years back in month 5, today in month 3, gives 30 - 1 = 29. A birthday in
    // the future gives 0.
    val age: Int
        get() {
            val today = Calendar.getInstance()
            val calenderBirthday = Calendar.getInstance()
            calenderBirthday.time = Date(this.birthday)
            if (calenderBirthday.after(today)) {
                return 0
            }
            var age: Int = today[Calendar.YEAR] - calenderBirthday[Calendar.YEAR]
            val todayMonth: Int = today[Calendar.MONTH]
            val birthMonth: Int = calenderBirthday[Calendar.MONTH]
            if (birthMonth > todayMonth) {
                --age
            } else if (birthMonth == todayMonth) {
                // Same month: only the day decides. Someone born on the 29th of February is still
                // a year younger on the 28th in a non-leap year and gains the year once March
                // begins.
                val todayDay: Int = today[Calendar.DAY_OF_MONTH]
                val birthDay: Int = calenderBirthday[Calendar.DAY_OF_MONTH]
                if (birthDay > todayDay) {
                    --age
                }
            }
            return age
        }

    val interestTagsStringList: List<String>
        get() {
            val result = ArrayList<String>()
            for (tag in interestTags) {
                result.add(tag.name.toString())
            }
            return result
        }


    val locale: Locale
        get() = when (selledexLanguage) {
            Language.ZH_TW -> {
                Locale.TAIWAN
            }
            Language.JP -> {
                Locale.JAPAN
            }
            else -> {
                Locale.US
            }
        }

    fun getLanguageText(context: Context): String {
        return when (selledexLanguage) {
            Language.ZH_TW -> {
                context.getString(R.string.lang_zh)
            }
            Language.JP -> {
                context.getString(R.string.lang_jp)
            }
            else -> {
                context.getString(R.string.lang_en)
            }
        }
    }

    fun getAvatarText(context: Context): String {
        // NONE and OTHER both fall to the same symbol.
        val text = when (gender) {
            Gender.FEMALE -> "♀"
            Gender.MALE -> "♂"
            else -> "⚥"
        }
        return "$text ${getBirthdayInfo(context)}"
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
                language == Language.ZH_TW
    }

    fun shouldShowMutualLikeAISuggestion(): Boolean {
        return testGroup.contains("mutual_like_actions_with_ai", true)
    }
    fun isWhoLikeMe(): Boolean {
        return testGroup.contains("promotion_page_unlock_who_like_me", true)
    }


    fun getBirthdayString(context: Context): String {
        return if (todayIsBirthday()) {
            context.getString(R.string.profile_text_happy_birthday)
        } else {
            getBirthdayInfo(context)
        }
    }

    fun hasFreeDM(): Boolean {
        return directMessageFreeTime > 0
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

    // Compares month and day only, in the default time zone. A 29 February birthday matches only
    // in leap years.
    fun todayIsBirthday(): Boolean {
        val tempBirth = Calendar.getInstance()
        tempBirth.time = Date(this.birthday)
        val month = tempBirth[Calendar.MONTH]
        val day = tempBirth[Calendar.DAY_OF_MONTH]

        tempBirth.time = Date()
        val nowMonth = tempBirth[Calendar.MONTH]
        val nowDay = tempBirth[Calendar.DAY_OF_MONTH]
        return (month == nowMonth && day == nowDay)
    }

    class TestGroup {
        companion object {
            const val ANDROID_AD_RULE_SWIPE_9 = "android_ad_rule_swipe_9"
            const val CHAT_LIST_A = "chatListA"
            const val CHAT_LIST_B = "chatListB"

            const val DEFAULT_TAB_NEWSFEED = "defaultTabNewsFeed"
            const val DEFAULT_TAB_INSTANT_MATCH = "defaultTabInstantMatch"
        }
    }

    class Gender {
        companion object {
            /**
             * NONE (-1) is the constructor default for gender, so a record without that value
             * reads as NONE.
             */
            const val NONE = -1
            const val FEMALE = 0
            const val MALE = 1
            const val OTHER = 2
        }
    }

    class Status {
        companion object {
            const val NORMAL = 0
            const val IN_PROGRESS = 1
            const val ERROR = 2
            const val SUSPEND = 3
        }
    }

    class Role {
        companion object {
            const val USER = "user"
            const val ADMIN = "admin"
            const val MOD = "mod"
            const val BOT = "bot"
        }
    }

    class Language {
        companion object {
            const val ZH_TW = "zh"
            const val EN = "en"
            const val JP = "jp"

            fun getLanguageList(): List<String> {
                // Order here is the order callers get: ZH_TW, JP, EN.
                return listOf(ZH_TW, JP, EN)
            }
        }
    }

    val shouldShowSensitiveContent: Boolean
        get() = showSensitiveContent == true

    fun isAdmin(): Boolean {
        return role == Role.ADMIN
    }

    fun isMod(): Boolean {
        return role == Role.MOD
    }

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


    fun isNoAds(): Boolean {
        return testGroup.contains("promo_no_ad", true)
    }

    fun isNotAdult(): Boolean {
        // Relies on age, so a birthday in the future (age 0) counts as not adult.
        return age < 18
    }

    fun isSuspended(): Boolean {
        return status == Status.SUSPEND
    }

    fun shouldProfiling(): Boolean {
        // True when any one of the three is missing; a birthday of 0 is treated as not set.
        return !rookiePost || displayName.isNullOrEmpty() || birthday == 0L
    }
    fun needConnectFarcasterSigner(): Boolean {
        // True only when a Farcaster id is present and the signer UUID is null or empty.
        return farcasterId.isNullOrEmpty().not() && farcasterSignerUUID.isNullOrEmpty()
    }

    fun isPromoWhoLikedYou(): Boolean {
        return testGroup.contains("promo_who_liked_you", true)
    }

    // Through the substring helper this is also true for an entry "mission_vip_iap", so test for
    // isMissionVipIap first where the two must be told apart.
    fun isMissionVip(): Boolean {
        return testGroup.contains("mission_vip", true)
    }

    fun isMissionVipIap(): Boolean {
        return testGroup.contains("mission_vip_iap", true)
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

    fun isRoobieEnough(cost: Int): Boolean {
        // Inclusive: a balance equal to the cost is enough. isRoobieNotEnough is its exact
        // negation.
        return uCoins >= cost
    }

    fun isRoobieNotEnough(cost: Int): Boolean {
        return uCoins < cost
    }

    fun isUnlockTopic(topicFeature: TopicFeature?):Boolean{
        // A null feature counts as unlocked; otherwise it is unlocked only when an owned feature
        // has the same id.
        topicFeature?.let { feature ->
            topicFeatures.forEach {
                if (it.id == feature.id) {
                    return true
                }
            }
            return false
        }
        return true
    }

    fun getUnlockNewsFeedCost(): Int {
        // Every gender other than female, including NONE and OTHER, pays the higher cost.
        return if (gender == Gender.FEMALE) 100 else 200
    }

    val likeLimitCTAButton: LikeLimitDialog.LikeLimitType
        get() = if (testGroup.contains("likeLimitF_vip", true)) LikeLimitDialog.LikeLimitType.SUBSCRIBE else LikeLimitDialog.LikeLimitType.ROOBIE

    val coinText: String
        get() {
            // Thresholds are strict, so 1000 prints as "1000" and 1001 as "1.0 K". Example:
            // 1234567 gives "1.2 M". The division is in Float and String.format uses the default
            // locale, so the decimal separator may be a comma.
            return if (uCoins > 1E9f) {
                String.format("%.1f B", uCoins / 1E9f)
            } else if (uCoins > 1E6f) {
                String.format("%.1f M", uCoins / 1E6f)
            } else if (uCoins > 1000f) {
                String.format("%.1f K", uCoins / 1000f)
            } else {
                uCoins.toString()
            }
        }
     fun isBlackCardActive(): Boolean {
         return hasBlackCard == true
     }

    // 0: no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // Write order here is the wire format read back by createFromParcel and must change in step
    // with it. Nullable Int, Long, Double and Boolean values take a 0/1 presence int before the
    // value; a null one takes the flag int only.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(displayName)
        dest.writeString(aboutMe)
        dest.writeInt(gender)
        dest.writeLong(birthday)
        dest.writeString(avatarUrl)
        dest.writeString(auraTier)
        dest.writeInt(if (isCustomAvatar) 1 else 0)
        dest.writeInt(likeCount)
        dest.writeInt(uCoins)
        dest.writeInt(chattyPoint)
        dest.writeString(chattyPointDesc)
        dest.writeInt(status)
        dest.writeString(role)
        dest.writeRealmList(interests)
        dest.writeString(facebookId)
        dest.writeString(facebookEmail)
        dest.writeString(phoneNumber)
        dest.writeRealmList(topicFeatures)
        val replyTime = replyTimeMinute
        if (replyTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(replyTime)
        }
        // Written with writeValue and read back with readValue and a cast, unlike the Parcelable
        // lists that go through writeRealmList.
        dest.writeValue(selfTags)
        dest.writeValue(impressionTags)
        dest.writeRealmList(interestTags)
        dest.writeParcelable(sexualOrientation, flags)
        dest.writeParcelable(purposeOfUsage, flags)
        dest.writeParcelable(meetPreference, flags)
        dest.writeParcelable(settings, flags)
        dest.writeString(uCardsUrl)
        dest.writeInt(if (rookiePost) 1 else 0)
        dest.writeString(language)
        dest.writeString(country)
        dest.writeNullableBoolean(safeMode)
        dest.writeValue(testGroup)
        dest.writeNullableBoolean(isTutored)
        dest.writeString(giftInboxUrl)
        dest.writeInt(directMessageFreeTime)
        dest.writeInt(directSuperlikeFreeTime)
        dest.writeInt(if (isVIP) 1 else 0)
        dest.writeNullableBoolean(isAdFree)
        dest.writeString(subscriptionPlatform)
        dest.writeString(subscriptionId)
        dest.writeLong(subscriptionCreatedAt)
        dest.writeLong(subscriptionExpiryAt)
        dest.writeLong(canUpdateBirthdayAt)
        dest.writeLong(canUpdateDisplayNameAt)
        dest.writeParcelable(crypto, flags)
        dest.writeNullableLong(passwordSetAt)
        dest.writeParcelable(rStar, flags)
        dest.writeParcelable(selledexNFT, flags)
        val pageLike = promotionPageLike
        if (pageLike == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageLike)
        }
        dest.writeString(flagEmoji)
        dest.writeInt(if (enableMonetization) 1 else 0)
        dest.writeParcelable(monetizationThreshold, flags)
        dest.writeString(monetizationStatus)
        dest.writeString(monetizationUrl)
        dest.writeDouble(earnings)
        dest.writeNullableBoolean(isDIDVerified)
        dest.writeString(activeBotId)
        dest.writeString(googleEmail)
        dest.writeString(appleEmail)
        dest.writeString(appleId)
        dest.writeString(safeModeCode)
        dest.writeParcelable(didScoreRank, flags)
        dest.writeString(farcasterId)
        dest.writeString(farcasterSignerUUID)
        dest.writeString(worldId)
        dest.writeString(howToKnow)
        dest.writeNullableBoolean(hasBlackCard)
        dest.writeNullableBoolean(showSensitiveContent)
        dest.writeNullableLong(blackCardExpiryAt)
        dest.writeParcelable(identity, flags)
        dest.writeParcelable(mood, flags)
    }

    // A presence flag precedes the list so a null list can be told apart.
    private fun <T : Parcelable> Parcel.writeRealmList(list: RealmList<T>?) {
        // The list fields of Me are non-null, so writeToParcel always writes flag 1 here, which is
        // what lets the reader's !! hold for parcels made by this class.
        writeInt(if (list == null) 0 else 1)
        if (list != null) {
            writeInt(list.size)
            for (item in list) {
                // Each item goes through writeParcelable, which also records its class name, so
                // the reader can rebuild it with readParcelable.
                writeParcelable(item, 0)
            }
        }
    }

    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
    }

    private fun Parcel.writeNullableLong(value: Long?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(value)
        }
    }
}

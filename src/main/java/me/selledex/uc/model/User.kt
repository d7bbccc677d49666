/*
 * Holds the app's user profile, which serves three roles: a Realm-stored record, a Gson-mapped
 * server payload and a Parcelable that can pass between Android components. Most members derive
 * display text from the stored fields: age, zodiac label, gender sign, reply speed and unlock
 * cost. Several checks query Realm directly through the krealmextensions helpers, so they reflect
 * whatever is currently stored locally. `writeToParcel` and `Creator.createFromParcel` must keep
 * exactly the same field order, because a parcel carries no field names.
 */
package me.selledex.uc.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import me.selledex.uc.R
import me.selledex.uc.libs.utils.DateUtils
import me.selledex.uc.local.realm.InterestTagRealmListParceler
import me.selledex.uc.local.realm.TopicRealmListParceler

@RealmClass
open class User(
    @SerializedName("id")
    @PrimaryKey
    open var id: String? = null,
    @SerializedName("code")
    open var code: String? = null,
    @SerializedName("displayName")
    open var displayName: String? = null,
    @SerializedName("aboutMe")
    open var aboutMe: String? = null,
    @SerializedName("gender")
    open var gender: String? = null,
    @SerializedName("birthday")
    open var birthday: Long = 0,
    @SerializedName("avatarUrl")
    open var avatarUrl: String? = null,
    @SerializedName("isCustomAvatar")
    open var isCustomAvatar: Boolean = false,
    @SerializedName("socialCredit")
    open var socialCredit: Int = 0,
    @SerializedName("likeCount")
    open var likeCount: Int = 0,
    @SerializedName("chattyPoint")
    open var chattyPoint: Int = 0,
    @SerializedName("chattyPointDesc")
    open var chattyPointDesc: String? = null,
    @SerializedName("userStatus")
    open var status: Int = Status.DEFAULT,
    @SerializedName("role")
    open var role: String? = null,
    @SerializedName("interests")
    open var interests: RealmList<Topic> = RealmList(),
    @SerializedName("sexualOrientation")
    open var sexualOrientation: SexualOrientation? = null,
    @SerializedName("purposeOfUsage")
    open var purposeOfUsage: PurposeOfUsage? = null,
    @SerializedName("uCardsUrl")
    open var uCardsUrl: String? = null,
    @SerializedName("interestTags")
    open var interestTags: RealmList<InterestTag> = RealmList(),
    @SerializedName("replyTimeMinute")
    open var replyTimeMinute: Double? = null,
    @SerializedName("safeMode")
    open var safeMode: Boolean? = null,
    @SerializedName("giftInboxUrl")
    open var giftInboxUrl: String? = null,
    @SerializedName("flagEmoji")
    open var flagEmoji: String? = null,
    @SerializedName("isDIDVerified")
    open var isDIDVerified: Boolean? = null,
    open var safeModeCode: String? = null,
    open var didScoreRank: DidScoreRank? = null,
    open var meetPreference: MeetPreference? = null,
    @SerializedName("auraTier")
    open var auraTier: String? = null,
    @SerializedName("mood")
    open var mood: Mood? = null,
) : RealmModel, Parcelable {

    fun isSelf(): Boolean {
        // Reads the first stored `Authentication` record and compares its `userId` with this id.
        // With no record or no `userId`, the result is false.
        return Authentication().queryFirst<Authentication>()?.userId?.equals(this.id) == true
    }

    fun isSelf(meId: String?): Boolean {
        return meId == this.id
    }

    fun isSuspend(): Boolean {
        // `status` is filled from the JSON key "userStatus" and compared against the `Status`
        // constants.
        return this.status == User.Status.SUSPEND
    }

    fun isBlock(): Boolean {
        // True when any stored `BlockUser` row has a `userId` equal to this user's id.
        return BlockUser().queryFirst<BlockUser> {
            equalTo("userId", this@User.id)
        } != null
    }

    fun isFriend(): Boolean {
        // Looks for stored chat rooms with status "available" whose `roomUsers.id` matches through
        // `contains`. A null id is passed as the text "null".
        return !ChatRoom().query<ChatRoom> {
            equalTo("status", "available").contains("roomUsers.id", this@User.id.toString())
        }.isEmpty()
    }

    fun getGenderText(): String {
        // Any gender other than `Gender.FEMALE`, including null, gets the male sign.
        return if (gender == User.Gender.FEMALE) "\u2640" else "\u2642"
    }

    // `birthday` is read as epoch milliseconds in the device's default calendar and time zone.
    fun getAge(): Int {
        val now = Calendar.getInstance()
        val birth = Calendar.getInstance()
        birth.time = Date(birthday)

        // A birthday later than now yields 0 instead of a negative age.
        if (birth.after(now)) return 0

        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val monthNow = now.get(Calendar.MONTH)
        val monthBirth = birth.get(Calendar.MONTH)

        // The year difference is kept only when the birthday has already come this year. Otherwise
        // one is taken off. For a birth on 15 March 2000 checked on 10 March 2024, the months
        // match, but day 15 is after day 10, so the result is 24 - 1 = 23.
        if (monthBirth <= monthNow) {
            if (monthBirth == monthNow) {
                if (birth.get(Calendar.DAY_OF_MONTH) <= now.get(Calendar.DAY_OF_MONTH)) {
                    return age
                }
            } else {
                return age
            }
        }

        return age - 1
    }

    fun isBirthday(): Boolean {
        return DateUtils.isBirthday(birthday)
    }

    fun getBirthdayString(context: Context): String {
        return if (isBirthday()) {
            // On the birthday itself, only `Gender.MALE` gets the male text. Every other value,
            // null included, gets the female text.
            if (gender == User.Gender.MALE) {
                 context.getString(R.string.profile_text_today_birthday_male)
            } else {
                context.getString(R.string.profile_text_today_birthday_female)
            }
        } else {
            getBirthdayInfo(context)
        }
    }

    private fun getBirthdayInfo(context: Context): String {
        // A zero `birthday` is treated as unset and yields empty text, so `getAvatarText` then
        // ends in a bare space.
        if (birthday == 0L) return ""
        val now = Calendar.getInstance()
        now.time = Date(birthday)
        // `Calendar.MONTH` is zero-based, so 0 is January and 11 is December in the ranges below.
        val birthdayMonth = now.get(Calendar.MONTH)
        val birthdayDay = now.get(Calendar.DAY_OF_MONTH)

        var representation = ""

        // The twelve ranges meet end to end, so every month and day falls into exactly one branch.
        // For example, 25 June gives month 5 and day 25, which lands in the cancer branch and
        // yields "<age>, <cancer text>".
        if (birthdayMonth == 0 && birthdayDay >= 20 || birthdayMonth == 1 && birthdayDay <= 18) {
            // Handle aquarius
            representation = "${this.getAge()}, ${context.getString(R.string.aquarius)}"
        } else if (birthdayMonth == 1 && birthdayDay >= 19 || birthdayMonth == 2 && birthdayDay <= 20) {
            // Handle pisces
            representation = "${this.getAge()}, ${context.getString(R.string.pisces)}"
        } else if (birthdayMonth == 2 && birthdayDay >= 21 || birthdayMonth == 3 && birthdayDay <= 19) {
            // Handle aries
            representation = "${this.getAge()}, ${context.getString(R.string.aries)}"
        } else if (birthdayMonth == 3 && birthdayDay >= 20 || birthdayMonth == 4 && birthdayDay <= 20) {
            // Handle taurus
            representation = "${this.getAge()}, ${context.getString(R.string.taurus)}"
        } else if (birthdayMonth == 4 && birthdayDay >= 21 || birthdayMonth == 5 && birthdayDay <= 20) {
            // Handle gemini
            representation = "${this.getAge()}, ${context.getString(R.string.gemini)}"
        } else if (birthdayMonth == 5 && birthdayDay >= 21 || birthdayMonth == 6 && birthdayDay <= 22) {
            // Handle cancer
            representation = "${this.getAge()}, ${context.getString(R.string.cancer)}"
        } else if (birthdayMonth == 6 && birthdayDay >= 23 || birthdayMonth == 7 && birthdayDay <= 22) {
            // Handle leo
            representation = "${this.getAge()}, ${context.getString(R.string.leo)}"
        } else if (birthdayMonth == 7 && birthdayDay >= 23 || birthdayMonth == 8 && birthdayDay <= 22) {
            // Handle virgo
            representation = "${this.getAge()}, ${context.getString(R.string.virgo)}"
        } else if (birthdayMonth == 8 && birthdayDay >= 23 || birthdayMonth == 9 && birthdayDay <= 23) {
            // Handle libra
            representation = "${this.getAge()}, ${context.getString(R.string.libra)}"
        } else if (birthdayMonth == 9 && birthdayDay >= 24 || birthdayMonth == 10 && birthdayDay <= 22) {
            // Handle scorpio
            representation = "${this.getAge()}, ${context.getString(R.string.scorpio)}"
        } else if (birthdayMonth == 10 && birthdayDay >= 23 || birthdayMonth == 11 && birthdayDay <= 21) {
            // Handle sagittarius
            representation = "${this.getAge()}, ${context.getString(R.string.sagittarius)}"
        } else if (birthdayMonth == 11 && birthdayDay >= 22 || birthdayMonth == 0 && birthdayDay <= 19) {
            // Handle capricorn
            representation = "${this.getAge()}, ${context.getString(R.string.capricorn)}"
        }

        return representation
    }

    // Female users cost 100. Every other gender value, null included, costs 200.
    fun getUnlockNewsFeedCost() =
        if (gender == User.Gender.FEMALE) {
            100
        } else {
            200
        }

    fun getReplyDescription(context: Context): String {
        // A null reply time means no data, so the default text is shown.
        if (replyTimeMinute == null) {
            return context.getString(R.string.text_reply_speed_default)
        }
        // Fractional minutes round up. 0.2 becomes 1, and 90.5 becomes 91, which splits into 1
        // hour and 31 minutes.
        val replyTime = ceil(this.replyTimeMinute ?: 0.0).toInt()
        val replyHour = replyTime/60
        val replyMinute = replyTime%60
        // `when` takes the first matching range. Exactly 60 therefore reads as 1 hour, and exactly
        // 1440 reads as 24 hours with no minutes. The later ranges catch only 1441 and up, or 1 to
        // 59. Zero or less falls to the default.
        val replyHintText = when (replyTime) {
            in 60..1440 -> {
                // The minute part is added only when it is non-zero, so 120 shows just "2 hours"
                // in the hour unit.
                context.getString(R.string.text_reply_speed_unit_hour).format(replyHour) +
                if (replyMinute > 0) context.getString(R.string.text_reply_speed_unit_min).format(replyMinute) else ""
            }
            in 1440..Int.MAX_VALUE -> {
                // Anything over a day is shown as the maximum text, formatted with 24.
                context.getString(R.string.text_reply_speed_maximum).format(24)
            }
            in 1..60 -> {
                context.getString(R.string.text_reply_speed_unit_min).format(replyMinute)
            }
            else -> {
                context.getString(R.string.text_reply_speed_default)
            }
        }
        return replyHintText
    }

    fun isRoo(): Boolean {
        // Only these three exact ids return true. Every other id, including null, returns false.
        return when(id) {
            "5d2828ffd6a8357bed6f7440" -> true
            "5d2828ffd6a8357bed6f7441" -> true
            "5d2828ffd6a8357bed6f7442" -> true
            else -> false
        }
    }

    // Bots are the Roo accounts and any user whose role is bot.
    fun isAI(): Boolean = isRoo() || role == Role.BOT

    // The Gender constants are the digits "1" and "0"; no gender gives -1.
    fun getGenderInt(): Int = gender?.toIntOrNull() ?: -1

    fun getAuraTierType(): AuraTier? =
        try {
            auraTier?.uppercase()?.let { AuraTier.valueOf(it) }
        } catch (e: Exception) {
            null
        }

    fun getAvatarText(context: Context): String {
        // Joins the same gender sign as `getGenderText` to the age and zodiac text, separated by a
        // space.
        return (if (gender == User.Gender.FEMALE) "\u2640" else "\u2642") + " " + getBirthdayInfo(context)
    }

    // Joins the interest tag names in list order, each as a hashtag, e.g. "#Music #Travel"; an
    // empty list gives "".
    @Suppress("UNUSED_PARAMETER")
    fun getInterestTagsString(context: Context): String = interestTags.joinToString(" ") { "#${it.name.orEmpty()}" }

    class Status {
        companion object {
            const val DEFAULT = 0
            const val BLOCK = 1
            const val DELETE = 2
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

    class Gender {
        companion object {
            const val MALE = "1"
            const val FEMALE = "0"
        }
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in a fixed order that `createFromParcel` must read back in the same
    // order. Adding or moving a field means changing both places together.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.code)
        dest.writeString(this.displayName)
        dest.writeString(this.aboutMe)
        dest.writeString(this.gender)
        dest.writeLong(this.birthday)
        dest.writeString(this.avatarUrl)
        dest.writeInt(if (this.isCustomAvatar) 1 else 0)
        dest.writeInt(this.socialCredit)
        dest.writeInt(this.likeCount)
        dest.writeInt(this.chattyPoint)
        dest.writeString(this.chattyPointDesc)
        dest.writeInt(this.status)
        dest.writeString(this.role)
        // Realm lists are not Parcelable themselves, so the dedicated parceler writes them, and
        // its matching `create` reads them back.
        with(TopicRealmListParceler) { interests.write(dest, flags) }
        dest.writeParcelable(this.sexualOrientation, flags)
        dest.writeParcelable(this.purposeOfUsage, flags)
        dest.writeString(this.uCardsUrl)
        with(InterestTagRealmListParceler) { interestTags.write(dest, flags) }
        // Nullable values are written as a presence int first, then the value only if present. A
        // null writes just 0, while 12.5 writes 1 and then 12.5.
        when (this.replyTimeMinute) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                dest.writeDouble(this.replyTimeMinute ?: 0.0)
            }
        }
        // A nullable Boolean becomes two ints: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        when (this.safeMode) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (this.safeMode!!) 1 else 0)
            }
        }
        dest.writeString(this.giftInboxUrl)
        dest.writeString(this.flagEmoji)
        when (this.isDIDVerified) {
            null -> {
                dest.writeInt(0)
            }
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (this.isDIDVerified!!) 1 else 0)
            }
        }
        dest.writeString(this.safeModeCode)
        dest.writeParcelable(this.didScoreRank, flags)
        dest.writeParcelable(this.meetPreference, flags)
        dest.writeString(this.auraTier)
        dest.writeParcelable(this.mood, flags)
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Reads fields in exactly the order `writeToParcel` wrote them. A wrong order shifts every
         * later read onto the wrong bytes.
         */
        override fun createFromParcel(source: Parcel): User {
            return User(
                id = source.readString(),
                code = source.readString(),
                displayName = source.readString(),
                aboutMe = source.readString(),
                gender = source.readString(),
                birthday = source.readLong(),
                avatarUrl = source.readString(),
                isCustomAvatar = source.readInt() != 0,
                socialCredit = source.readInt(),
                likeCount = source.readInt(),
                chattyPoint = source.readInt(),
                chattyPointDesc = source.readString(),
                status = source.readInt(),
                role = source.readString(),
                interests = TopicRealmListParceler.create(source)!!,
                sexualOrientation = source.readParcelable(User::class.java.classLoader),
                purposeOfUsage = source.readParcelable(User::class.java.classLoader),
                uCardsUrl = source.readString(),
                interestTags = InterestTagRealmListParceler.create(source)!!,
                replyTimeMinute = when (source.readInt()) {
                    // A 0 presence flag means no value follows, so nothing more is read for this
                    // field.
                    0 -> null
                    else -> { source.readDouble() }
                },
                safeMode = when (source.readInt()) {
                    // The second int turns back into a Boolean: 0 is false, and any other value is
                    // true.
                    0 -> null
                    else -> { source.readInt() != 0 }
                },
                giftInboxUrl = source.readString(),
                flagEmoji = source.readString(),
                isDIDVerified =  when (source.readInt()) {
                    0 -> null
                    else -> { source.readInt() != 0 }
                },
                safeModeCode = source.readString(),
                didScoreRank = source.readParcelable(User::class.java.classLoader),
                meetPreference = source.readParcelable(User::class.java.classLoader),
                auraTier = source.readString(),
                mood = source.readParcelable(User::class.java.classLoader)
            )
        }

        /**
         * Gives an empty array of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()

        // The ids isRoo() matches. The tree names no ids for the Aida or custom bots.
        val rooIds = listOf("5d2828ffd6a8357bed6f7440", "5d2828ffd6a8357bed6f7441", "5d2828ffd6a8357bed6f7442")
        val aidaIds = emptyList<String>()
        val customAiIds = emptyList<String>()
    }
}

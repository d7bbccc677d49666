/*
 * Models an error returned by the server, which Gson fills from JSON through the SerializedName
 * keys and which can be passed between components as a Parcelable. toOutputData flattens the same
 * four fields into a WorkManager Data object under the companion's key constants, so anything
 * reading that Data must use those constants to get the values back. createConvertError builds an
 * instance for an error body that could not be parsed. The nested Code class gathers the named
 * numeric values for the code field.
 */
package me.selledex.uc.model

import android.os.Parcelable

import androidx.work.Data

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * fields missing from the JSON keep their declared defaults of 0 or null.
 */
@Parcelize
data class ApiError(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("message")
    var message: String? = null
) : Parcelable {

    /**
     * Copies status, code, name and message into a Data object keyed by STATUS, CODE, NAME and
     * MESSAGE. A Worker can return it as its output, so the error reaches whoever observes that
     * work.
     */
    fun toOutputData(): Data {
        return Data.Builder()
            .putInt(STATUS, status)
            .putInt(CODE, code)
            .putString(NAME, name)
            .putString(MESSAGE, message)
            .build()
    }

    /**
     * These keys are the only link between toOutputData and any code that reads the Data back, so
     * changing a value here silently breaks reading without a compile error.
     */
    companion object {
        const val STATUS = "STATUS"
        const val CODE = "CODE"
        const val NAME = "NAME"
        const val MESSAGE = "MESSAGE"

        /**
         * Builds an error for a body that could not be converted into an ApiError. Status and code
         * stay 0, and the raw body is kept in the message for diagnosis. For example, a null body
         * gives "Invalid error body: null", because a Kotlin string template prints null as that
         * word.
         */
        fun createConvertError(errorBody: String?): ApiError {
            return ApiError(
                name = "Error body convert IOException",
                message = "Invalid error body: $errorBody"
            )
        }
    }

    /**
     * The values are not listed in numeric order, so search the whole list before adding a code.
     * Two names sharing one value could not be told apart by the int alone.
     */
    class Code {
        companion object {
            /* API error code */
            const val BAD_REQUEST = 10004
            const val DATA_MUST_BE_ARRAY = 10001
            const val DATA_MUST_BE_OBJECT = 10002
            const val FIELD_REQUIRED = 10003
            const val JOI_VALIDATION_ERROR = 10005
            const val BAD_FILE_REQUEST = 10007
            const val MESSAGE_PARAMETER_ERROR = 10008
            const val QUICK_REPLY_NOT_EXIST = 10009
            const val MONGOOSE_CAST_ERROR = 10010
            const val MONGOOSE_VALIDATE_ERROR = 10011
            const val LANGUAGE_NOT_EXITS = 10012
            const val GEOCODE_FAILED = 10023
            const val PRIVATE_KEY_LANGUAGE_ERROR = 10015
            const val PRIVATE_KEY_NOT_EXIST = 10016
            const val MUST_POST_FIRST = 10017

            const val PARAMETER_ERROR = 10006
            const val BAD_PASSWORD = 11022
            const val VERIFY_CODE_ERROR = 12019
            const val VERIFY_CODE_EXCEEDED_VERIFICATIONS_ERROR = 12020
            const val BAD_REFRESH_TOKEN = 11009
            const val BAD_ACCESS_TOKEN = 11001
            const val ACCOUNT_DELETED = 20000
            const val INTERESTS_LESS_THAN_MINIMAL = 10014
            const val PRIVATE_KEY_ALREADY_USED = 10021
            const val USER_NOT_FOUND = 11002
            const val USER_EXIST = 11005
            const val ALREADY_LIKE = 11033
            const val USER_BLOCKED = 11018
            const val ALREADY_BLOCK = 11045
            const val DEVICE_BLOCKED = 12017
            const val NOT_RECOGNIZE_PHONE = 12016

            const val DATA_NOT_FOUND = 11011
            const val DATA_EXIST = 11010
            const val LOGIN_FAILED = 11006
            const val USER_FORBIDDEN = 11007
            const val ACCESS_TOKEN_EXPIRED = 11004
            const val ACCESS_DENY = 11024
            const val BAD_VALIDATE_CODE = 11003
            const val REPORT_ERROR = 11025
            const val REPORT_SELF_ERROR = 11026
            const val TOPIC_DENY = 11023
            const val REPLY_SELF_ERROR = 11027
            const val REPLY_INVITED_ERROR = 11028
            const val ALREADY_FRIEND = 11029
            const val FCM_TOKEN_INVALID = 11030
            const val NOT_IN_CHAT_ROOM = 11031
            const val BOT_TYPE_NOT_EXIST = 11032
            const val MESSAGE_ACCESS_DENY = 11035
            const val TOPIC_NOT_EXIST = 11034
            const val NEWSFEED_ACCESS_DENY = 11050
            const val CHAT_ROOM_EXPIRED = 11042
            const val ALREADY_LOGOUT = 11040
            const val MISSION_ALREADY_CLAIM = 11051
            const val MISSION_EXPIRED = 11052
            const val NEWSFEED_BE_DELETED = 11053
            const val TOPIC_POST_LIMIT = 11047
            const val TOPIC_ALREADY_UNLOCK = 11048
            const val UNLOCK_TOPIC_NFT_EMPTY = 11077
            const val TOPIC_UNLOCK_DENY = 11055
            const val PAID_UCOIN_ERROR = 11060
            const val CHATROOM_REVIEW_NOT_EXIST = 11057

            const val INSTANT_MATCH_NOT_OPEN = 11063
            const val USER_DELETED = 11067
            const val NEWSFEED_SWIPE_UPPER_LIMIT = 11068
            const val UPDATE_BIRTHDAY_ACCESS_DENY = 11070
            const val UPDATE_DISPLAY_NAME_ACCESS_DENY = 11071

            const val DISPLAY_NAME_DUPLICATE_ERROR = 11072
            const val INSUFFICIENT_UCOIN = 11059
            /**
             * BAD_ERROR and ERROR_UNDEFINED sit at 99999 and 99998, well apart from every other
             * value listed here.
             */
            const val BAD_ERROR = 99999
            const val ALREADY_BIND_APPLE = 12009
            const val APPLE_ALREADY_BE_BIND = 12010
            const val APPLE_TOKEN_ERROR = 12007
            const val APPLE_CODE_ERROR = 12008
            const val FIREBASE_TOKEN_ERROR = 12011
            const val FIREBASE_GMAIL_ERROR = 12047
            const val SIGN_UP_METHOD_DEPRECATED = 12015
            const val GOOGLE_ALREADY_BE_BIND = 12045
            const val ERROR_UNDEFINED = 99998
            /* chat error code */
            const val SOCKET_ERROR = 92001
            /**
             * The 92xxx range is also used by CSRF_EXIST_ERROR further down, so it does not hold
             * socket codes only.
             */
            const val SOCKET_NOT_CONNECT = 92002
            const val SOCKET_PARAMETER_ERROR = 92003

            /* AWS error code */
            const val AWS_ERROR = 90001
            const val GCP_ERROR = 91001

            const val ALREADY_BIND_FIREBASE_PHONE = 12013
            const val ALREADY_BIND_FACEBOOK = 12004
            const val ACCOUNT_KIT_ERROR = 12001


            const val HEADER_AUTHORIZATION_REQUIRED = 11008


            const val CSRF_EXIST_ERROR = 92004

            /**
             * The 14xxx values cover Google product checks and acknowledgement.
             * ACKNOWLEDGE_DUPLICATE_ERROR has its own value, so a repeated acknowledgement can be
             * told apart from ACKNOWLEDGE_ERROR.
             */
            const val CHECK_GOOGLE_PRODUCT_ERROR = 14003
            const val GET_GOOGLE_PRODUCT_LIST_ERROR = 14002
            const val ACKNOWLEDGE_GOOGLE_PRODUCT_ERROR = 14004
            const val ACKNOWLEDGE_ERROR = 14005
            const val ACKNOWLEDGE_DUPLICATE_ERROR = 14006

            const val ALREADY_BIND_GOOGLE = 12046

            const val MITAKE_SEND_SMS_ERROR = 12022
            const val TELESIGN_SEND_SMS_ERROR = 12018

            /**
             * Later additions continue inside the 11xxx and 12xxx blocks rather than opening new
             * ranges. The leading digits therefore only loosely group codes by feature.
             */
            const val REQUIRES_PASS_NFT = 11081
            const val INSUFFICIENT_RSTAR = 11082
            const val PRODUCT_NOT_FOUND = 11083
            const val PRIVATE_KEY_PRODUCT_REFUND = 11086
            const val BLOCKED_BY_WRONG_PASSWORDS = 12021
            const val REUSED_OLD_PASSWORD = 11079
            const val BIND_CRYPTO_WALLET_REQUIRED = 11076
            const val FARCASTER_ALREADY_BE_BIND = 11090
            const val FARCASTER_AUTH_ERROR = 11091
            const val FARCASTER_USER_NAME_ID_NOT_FOUND = 11089
            const val CRYPTO_WALLET_ALREADY_BE_BIND = 11074
            const val DUPLICATE_SAVE_STREAK = 11088
        }
    }
}

/*
 * Defines the constant key strings, grouped as general, active-user and device keys, read through
 * the companion object without an instance.
 */
package me.selledex.uc.libs.analytics

class FirebaseKeys {

    companion object {

        /** general */
        const val LANGUAGE = "language"

        /** active user  */
        const val USER_CODE = "user_code"
        const val DISPLAY_NAME = "display_name"
        const val USER_ID = "user_id"

        /** device */
        const val DEVICE_MODEL = "device_model"
        /**
         * The stored key ends in uid although the constant says ID.
         */
        const val SELLEDEX_DEVICE_ID = "selledex_device_uid"
    }

}

/*
 * Acts as a block for a Crashlytics KeyValueBuilder, writing one custom key per non-null user
 * field and logging each value; null fields are skipped.
 */
package me.selledex.uc.libs.analytics

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.crashlytics.crashlytics
import com.orhanobut.logger.Logger
import me.selledex.uc.model.Me

/**
 * Sets the Crashlytics user id and custom keys from the given user.
 */
class CrashlyticsUserKeysSetter(
    private val user: Me
) : (KeyValueBuilder) -> Unit {
    override fun invoke(builder: KeyValueBuilder) {
        // The user code alone also becomes the Crashlytics user id, set directly rather than
        // through the builder.
        user.code?.let {
            Firebase.crashlytics.setUserId(it)
            builder.key("user_code", it)
            Logger.d("Set user code: $it")
        }

        user.id?.let {
            builder.key("user_id", it)
            Logger.d("Set user id: $it")
        }

        user.displayName?.let {
            builder.key("display_name", it)
            Logger.d("Set user display name: $it")
        }

        user.language?.let {
            builder.key("language", it)
            Logger.d("Set user language: $it")
        }
    }
}

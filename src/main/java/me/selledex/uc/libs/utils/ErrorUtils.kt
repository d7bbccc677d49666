/*
 * Turns failed network calls and background-work results into on-screen feedback for an activity.
 * toApiError builds an ApiError in one of two ways: it parses the JSON error body of a Retrofit
 * HttpException with Gson, or it asks a SelledexHttpException to convert itself. The Throwable and
 * Exception overloads of handleError pass that result to the ApiError overload. A second path
 * reads a WorkManager Data object, taking the code from the "CODE" key and the text from
 * "MESSAGE". Both paths map the same numeric codes to a toast, a CommonDialog, or
 * RoobieInsufficientDialog, and fall back to a toast showing the message and code.
 */
package me.selledex.uc.libs.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import com.google.gson.Gson
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.model.ApiError
import me.selledex.uc.module.dialog.CommonDialog
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.RoobieInsufficientDialog
import me.selledex.uc.network.exception.SelledexHttpException
import retrofit2.HttpException

class ErrorUtils {

    companion object {

        /**
         * Returns null for any other throwable type. It also returns null when the error body is
         * absent or cannot be parsed, because the parsing exception is swallowed and apiError
         * keeps its initial null.
         */
        fun toApiError(throwable: Throwable): ApiError? {
            var apiError: ApiError? = null

            if (throwable is HttpException) {
                try {
                    // errorBody().string() reads the body stream, so a response's body can be
                    // consumed only once. A null body string makes Gson return null rather than
                    // throw.
                    val responseBody = (throwable as HttpException).response()?.errorBody()?.string()
                    apiError = Gson().fromJson(responseBody, ApiError::class.java)
                } catch (exception: Exception) {
                }
            } else if (throwable is SelledexHttpException) {
                apiError = throwable.toApiError()
            }
            return apiError
        }

        /**
         * This overload and the Exception one both resolve the error through toApiError and then
         * dispatch on its code in the ApiError overload.
         */
        fun handleError(activity: AppCompatActivity, error: Throwable) {
            val apiError = toApiError(error)
            if (apiError != null) handleError(activity, apiError) else activity.toast(error.message ?: error.toString())
        }

        fun handleError(activity: AppCompatActivity, error: Exception) {
            val apiError = toApiError(error)
            if (apiError != null) handleError(activity, apiError) else activity.toast(error.message ?: error.toString())
        }

        /**
         * Dispatches on apiError.code. Codes without a dedicated branch end in the else branch,
         * which toasts the server message with its code, e.g. message "Timeout" and code 500 give
         * "Timeout, code: 500".
         */
        fun handleError(activity: AppCompatActivity, apiError: ApiError) {
            when (apiError.code) {
                // Codes 11011 and 11050 share the same single-button dialog, and its only button
                // closes the activity, so the user cannot stay on the current screen.
                11011 -> {
                    CommonDialog.Builder()
                        .setDesc(activity.getString(R.string.newsfeed_text_access_deny))
                        .setPositiveButton(action = object : DialogAction() {
                            override fun action() {
                                activity.finish()
                            }
                        })
                        .singleButton()
                        .show(activity.supportFragmentManager)
                }

                11048 -> activity.toast(activity.getString(R.string.msg_text_already_unlock_private_topic))

                11050 -> {
                    CommonDialog.Builder()
                        .setDesc(activity.getString(R.string.newsfeed_text_access_deny))
                        .setPositiveButton(action = object : DialogAction() {
                            override fun action() {
                                activity.finish()
                            }
                        })
                        .singleButton()
                        .show(activity.supportFragmentManager)
                }

                11053 -> activity.toast(
                    activity.getString(R.string.msg_newsfeed_deleted_by_author)
                )
                // Code 11055 gives two choices. The positive button opens the URL from resources
                // in a web view, with an empty first string argument. The negative button only
                // carries a label, and what it does is left to CommonDialog.
                11055 -> {
                    CommonDialog.Builder()
                        .setTitle(activity.getString(R.string.dialog_title_private_topic_no_permission))
                        .setDesc(activity.getString(R.string.dialog_description_private_topic_no_permission))
                        .setPositiveButton(
                            activity.getString(R.string.dialog_button_private_topic_no_permission_form),
                            object : DialogAction() {
                                override fun action() {
                                    IntentUtils.startWebView(
                                        activity,
                                        "",
                                        activity.getString(R.string.url_unlock_private_top_survey)
                                    )
                                }
                            })
                        .setNegativeButton(
                            activity.getString(R.string.dialog_button_private_topic_no_permission_get_it)
                        )
                        .show(activity.supportFragmentManager)
                }


                // Code 11059 hands off to RoobieInsufficientDialog instead of building a
                // CommonDialog here.
                11059 -> RoobieInsufficientDialog.show(activity.supportFragmentManager)

                11060 -> activity.toast(activity.getString(R.string.msg_paid_error))

                else -> activity.toast("${apiError.message}, code: ${apiError.code}")
            }
        }

        /**
         * Casts the FragmentActivity to AppCompatActivity, so callers must pass an activity that
         * really is one, or a ClassCastException is thrown.
         */
        fun handleError(activity: FragmentActivity, outputData: Data) {
            handleError(activity as AppCompatActivity, outputData)
        }
        /**
         * Mirrors the ApiError overload for results carried in WorkManager Data. A missing "CODE"
         * key reads as 0, which matches no case and lands in the else branch.
         */
        fun handleError(activity: AppCompatActivity, outputData: Data) {
            when (outputData.getInt("CODE", 0)) {
                11011 -> {
                    CommonDialog.Builder()
                        .setDesc(activity.getString(R.string.newsfeed_text_access_deny))
                        .setPositiveButton(action = object : DialogAction() {
                            override fun action() {
                                activity.finish()
                            }
                        })
                        .singleButton()
                        .show(activity.supportFragmentManager)
                }

                11050 -> {
                    CommonDialog.Builder()
                        .setDesc(activity.getString(R.string.newsfeed_text_access_deny))
                        .setPositiveButton(action = object : DialogAction() {
                            override fun action() {
                                activity.finish()
                            }
                        })
                        .singleButton()
                        .show(activity.supportFragmentManager)
                }

                11053 -> activity.toast(
                    activity.getString(R.string.msg_newsfeed_deleted_by_author)
                )


                // The ApiError path always shows a fixed string for 11048. This path instead
                // prefers the "MESSAGE" value and uses the resource string only when that key is
                // missing.
                11048 -> {
                    val message = outputData.getString("MESSAGE")
                        ?: activity.getString(R.string.dialog_private_key_incorrect)
                    activity.toast(message)
                }

                11055 -> {
                    CommonDialog.Builder()
                        .setTitle(activity.getString(R.string.dialog_title_private_topic_no_permission))
                        .setDesc(activity.getString(R.string.dialog_description_private_topic_no_permission))
                        .setPositiveButton(
                            activity.getString(R.string.dialog_button_private_topic_no_permission_form),
                            object : DialogAction() {
                                override fun action() {
                                    IntentUtils.startWebView(
                                        activity,
                                        "",
                                        activity.getString(R.string.url_unlock_private_top_survey)
                                    )
                                }
                            })
                        .setNegativeButton(
                            activity.getString(R.string.dialog_button_private_topic_no_permission_get_it)
                        )
                        .show(activity.supportFragmentManager)
                }


                11059 -> RoobieInsufficientDialog.show(activity.supportFragmentManager)

                11060 -> activity.toast(activity.getString(R.string.msg_paid_error))

                else -> {
                    // "CODE" is read again here because the when subject is not kept in a
                    // variable. A missing message falls back to the same resource string as code
                    // 11048, so no MESSAGE and no CODE gives that string followed by ", code: 0".
                    val message = outputData.getString("MESSAGE")
                        ?: activity.getString(R.string.dialog_private_key_incorrect)
                    val code = outputData.getInt("CODE", 0)
                    activity.toast("$message, code: $code")
                }
            }
        }
    }
}

/*
 * Builds a no-argument action whose behaviour depends on which constructor made it. With a
 * ChatRoomViewModel, invoking it records two analytics events that share the same environment
 * parameter. With a Context, it opens WebActivity on the privacy policy page, using the argument
 * as the title. The private kind field stores that choice, and invoke casts target back to the
 * matching type.
 */
package me.selledex.uc.module.chatRoom

import android.content.Context
import android.content.Intent
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.view.activity.WebActivity
import viewmodel.ChatRoomViewModel

/**
 * Callers can only reach this through the public constructors: the view model one sets kind 0 and
 * the Context one sets kind 1, so each cast in invoke matches its constructor.
 */
internal class AnalyticsOrPrivacyAction private constructor(
    private val kind: Int,
    private val target: Any,
    private val arg: String
) : () -> Unit {
    constructor(arg: String, target: ChatRoomViewModel) :
        this(0, target, arg)

    constructor(target: Context, arg: String) : this(1, target, arg)

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as ChatRoomViewModel

                Analytics
                    .Tracker()
                    .apply {
                        putEventParam(arg, "environment")
                        trackEvent(viewModel.analyticsContext(), "send_message")
                    }

                Analytics
                    .Tracker()
                    .apply {
                        putEventParam(arg, "environment")
                        trackEvent(viewModel.analyticsContext(), "daily_once_send_message")
                    }
            }
            else -> {
                val context = target as Context

                Intent(context, WebActivity::class.java).apply {
                    putExtra("EXTRAS_TITLE", arg)
                    putExtra("EXTRAS_URL", "https://app.example/legal/privacy-policy")
                }.also {
                    context.startActivity(it)
                }
            }
        }
    }
}

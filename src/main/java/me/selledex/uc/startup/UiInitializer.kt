package me.selledex.uc.startup

import android.content.Context
import androidx.annotation.Keep
import androidx.core.provider.g
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.f
import androidx.startup.Initializer

@Keep
class UiInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val fontRequest = g(0)
        val config = f(f.b(context, fontRequest))
        // This sets the process-wide EmojiCompat instance used by later emoji-aware text
        // rendering.
        EmojiCompat.init(config)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}

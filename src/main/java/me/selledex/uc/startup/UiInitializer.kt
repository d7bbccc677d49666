/*
 * Initializes EmojiCompat at startup with a downloadable-font config. It requests the Noto Color
 * Emoji Compat font from the Google Play services font provider, and the certificates in the
 * resource array are used to check that provider.
 */
package me.selledex.uc.startup

import android.content.Context
import androidx.annotation.Keep
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.startup.Initializer
import me.selledex.uc.R

@Keep
class UiInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val fontRequest = FontRequest("com.google.android.gms.fonts", "com.google.android.gms", "Noto Color Emoji Compat", R.array.com_google_android_gms_fonts_certs)
        val config = FontRequestEmojiCompatConfig(context, fontRequest)
        EmojiCompat.init(config)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}

// Stand-in for androidx.emoji (emoji 1.x, not served): the config that loads the emoji font from a font
// provider, handing on to the served androidx.emoji2 FontRequestEmojiCompatConfig.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        super(new androidx.emoji2.text.FontRequestEmojiCompatConfig(context, request));
    }
}

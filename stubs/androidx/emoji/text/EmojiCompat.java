// Stand-in for androidx.emoji (emoji 1.x, not served): EmojiCompat.init, handing on to the served
// androidx.emoji2 EmojiCompat, which AppCompat's text views use.
package androidx.emoji.text;

public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        androidx.emoji2.text.EmojiCompat.init(config.delegate);
        if (instance == null) {
            instance = new EmojiCompat();
        }
        return instance;
    }

    public abstract static class Config {
        final androidx.emoji2.text.EmojiCompat.Config delegate;

        protected Config(androidx.emoji2.text.EmojiCompat.Config delegate) {
            this.delegate = delegate;
        }
    }
}

/*
 * Creates a media player bound to a context. The other method does nothing.
 */
package androidx.credentials;

import android.content.Context;
import android.media.MediaPlayer;

public final class g0 {

    public static MediaPlayer b(Context context) {
        return new MediaPlayer(context);
    }

    public static void c() {}
}

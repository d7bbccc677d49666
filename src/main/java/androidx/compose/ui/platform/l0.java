/*
 * Sets the track change reason on a media metrics TrackChangeEvent builder.
 */
package androidx.compose.ui.platform;

import android.media.metrics.TrackChangeEvent;

public final class l0 {
    public static void a(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }
}

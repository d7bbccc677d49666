// Stand-in for BlurView (com.github.Dimezis:BlurView, not served): the blur backend that a BlurView uses.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs the bitmap with the given radius (in pixels of the bitmap) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}

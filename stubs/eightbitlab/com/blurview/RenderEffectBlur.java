// Stand-in for BlurView (com.github.Dimezis:BlurView, not served): the backend for API 31 and later.
// Here it runs the CPU blur of BoxBlur.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public class RenderEffectBlur implements BlurAlgorithm {
    private final BoxBlur blur = new BoxBlur();

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return blur.blur(bitmap, blurRadius);
    }
}

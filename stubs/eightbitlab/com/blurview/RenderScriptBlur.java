// Stand-in for BlurView (com.github.Dimezis:BlurView, not served): the backend for devices below API 31.
// Here it runs the CPU blur of BoxBlur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {
    private final BoxBlur blur = new BoxBlur();

    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return blur.blur(bitmap, blurRadius);
    }
}

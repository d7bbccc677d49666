// Stand-in for BlurView (com.github.Dimezis:BlurView, not served): the settings chain that setupWith
// returns.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}

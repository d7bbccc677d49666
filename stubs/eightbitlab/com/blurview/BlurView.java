// Stand-in for BlurView (com.github.Dimezis:BlurView, not served): a FrameLayout that shows the content
// of a root view (or BlurTarget) behind it, scaled down, blurred and tinted with an overlay color,
// under its own children. The snapshot is retaken before a frame of the root, at most every 100 ms of the
// clock, while auto-update is on.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final float SCALE = 4f;
    /** Set while any BlurView draws its root, so BlurViews inside that root don't draw themselves. */
    private static boolean capturing;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private int overlayColor;
    private boolean blurEnabled = true;
    private boolean autoUpdate = true;
    private Bitmap blurred;

    private long updatedAt;

    /**
     * Unlike the library, which re-blurs on each pre-draw of the root while auto-update is on,
     * this stub skips any pre-draw that comes within 100 ms of uptime of its last update. The
     * blurred image can therefore lag behind changes in the root.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (autoUpdate && android.os.SystemClock.uptimeMillis() - updatedAt >= 100) {
            updatedAt = android.os.SystemClock.uptimeMillis();
            updateBlur();
        }
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm blurAlgorithm) {
        detachListener();
        root = rootView;
        algorithm = blurAlgorithm;
        if (isAttachedToWindow()) {
            attachListener();
        }
        updateBlur();
        return this;
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        return setupWith(rootView, new RenderEffectBlur());
    }

    public BlurViewFacade setupWith(BlurTarget target) {
        return setupWith(target, new RenderEffectBlur());
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        updateBlur();
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
        return this;
    }

    /**
     * Takes a scaled-down snapshot of the root where this view lies, and blurs it. The view is
     * redrawn only when the blurred image changed, so a still screen asks for no further frames.
     */
    private void updateBlur() {
        if (root == null || capturing || !blurEnabled || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int h = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.getLocationInWindow(rootLocation);
        getLocationInWindow(ownLocation);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.draw(canvas);
        }
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        Bitmap result = algorithm.blur(bitmap, blurRadius);
        if (blurred == null || !blurred.sameAs(result)) {
            blurred = result;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (blurEnabled && blurred != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) blurred.getWidth(), getHeight() / (float) blurred.getHeight());
            canvas.drawBitmap(blurred, 0f, 0f, paint);
            canvas.restore();
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        detachListener();
        super.onDetachedFromWindow();
    }

    private void attachListener() {
        if (root != null) {
            root.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    private void detachListener() {
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }
}

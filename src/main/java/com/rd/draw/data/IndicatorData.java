/*
 * Holds the mutable state for drawing a page indicator in public fields: counts, positions, sizes,
 * colors, timing and animation settings. getAnimationType and getOrientation replace a null field
 * with NONE or HORIZONTAL on first read and keep that value. Callers that use those getters never
 * get null, but direct reads of animationType or orientation still can.
 */
package com.rd.draw.data;

import com.rd.animation.type.AnimationType;

public final class IndicatorData {
    public int maxVisible = 3;
    public boolean autoPlay;

    public boolean visible;

    public boolean fadeOut;

    public AnimationType animationType;

    public AnimationType getAnimationType() {
        if (this.animationType == null) {
            this.animationType = AnimationType.NONE;
        }
        return this.animationType;
    }

    public Orientation orientation;

    public Orientation getOrientation() {
        if (this.orientation == null) {
            this.orientation = Orientation.HORIZONTAL;
        }
        return this.orientation;
    }

    public d shape;

    public boolean interactiveAnimation;

    public int radius;

    public int padding;

    public int unselectedColor;

    public int selectedColor;

    /**
     * Starts at -1, while selectedPosition and selectingPosition start at 0.
     */
    public int lastSelectedPosition = -1;

    public int selectedPosition;

    public int selectingPosition;

    public int pageCount;

    public long animationStartTime;

    public long lastUpdateTime;

    public int dotWidth;

    public int dotHeight;

    public int strokeWidth;

    public float scaleFactor;

    public int sliderWidth;

    public int positionOffset;
}

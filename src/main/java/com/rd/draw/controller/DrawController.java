/*
 * Groups an animation, the indicator's IndicatorData and its IndicatorDrawer as public mutable
 * fields; UpdateListener declares no methods.
 */
package com.rd.draw.controller;

import com.rd.draw.data.IndicatorData;
import com.rd.draw.drawer.IndicatorDrawer;

public final class DrawController {
    public com.rd.animation.data.a animation;
    public IndicatorData indicatorData;
    public IndicatorDrawer drawer;

    public interface UpdateListener {
    }
}

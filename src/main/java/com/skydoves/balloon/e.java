/*
 * Turns off the platform's default focus highlight on the given RadiusLayout.
 */
package com.skydoves.balloon;

import com.skydoves.balloon.radius.RadiusLayout;

public final class e {
    public static void a(RadiusLayout radiusLayout) {
        radiusLayout.setDefaultFocusHighlightEnabled(false);
    }
}

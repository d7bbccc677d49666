/*
 * Draws one indicator dot as a filled or stroked circle at the coordinates set on this object,
 * taking size, stroke width and colors from IndicatorData. The caller sets position, coordinateX
 * and coordinateY before calling draw. Of the other drawer fields, draw reads circleDrawer and
 * checks only that colorDrawer is non-null. When colorDrawer is null, nothing is drawn.
 */
package com.rd.draw.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.IndicatorData;
import com.rd.draw.drawer.type.b;
import com.rd.draw.drawer.type.c;
import com.rd.draw.drawer.type.d;
import com.rd.draw.drawer.type.e;
import com.rd.draw.drawer.type.f;
import com.rd.draw.drawer.type.g;
import com.rd.draw.drawer.type.h;
import com.rd.draw.drawer.type.i;
import com.rd.draw.drawer.type.j;
import com.rd.draw.drawer.type.k;

public final class IndicatorDrawer {
    public b circleDrawer;
    public c colorDrawer;
    public d dropDrawer;
    public e fillDrawer;
    public f scaleDownDrawer;
    public g scaleDrawer;
    public h slideDrawer;
    public i swapDrawer;
    public j thinDrawer;
    public k wormDrawer;
    public int position;
    public int coordinateX;
    public int coordinateY;

    public void draw(Canvas canvas, boolean selected) {
        if (this.colorDrawer != null) {
            b circleDrawer = this.circleDrawer;
            int position = this.position;
            int coordinateX = this.coordinateX;
            int coordinateY = this.coordinateY;
            // The circle drawer's random field is read as the IndicatorData and its keyParameters
            // as the Paint for non-ring dots; both are Objects and are cast here.
            IndicatorData indicatorData = (IndicatorData) circleDrawer.random;
            float radius = indicatorData.radius;
            int strokeWidth = indicatorData.strokeWidth;
            float scaleFactor = indicatorData.scaleFactor;
            int color = indicatorData.selectedColor;
            int unselectedColor = indicatorData.unselectedColor;
            int selectedPosition = indicatorData.selectedPosition;
            AnimationType animationType = indicatorData.getAnimationType();
            // The radius is multiplied by scaleFactor for unselected dots under SCALE and for the
            // selected dot under SCALE_DOWN. For example, radius 10 with scaleFactor 0.7 gives 7.
            if (animationType == AnimationType.SCALE && !selected || animationType == AnimationType.SCALE_DOWN && selected) {
                radius *= scaleFactor;
            }
            // The color depends only on whether position equals selectedPosition. The selected
            // flag affects the radius only.
            if (position != selectedPosition) {
                color = unselectedColor;
            }
            Paint paint;
            // Unselected dots of the fill animation are drawn as stroked rings
            if (animationType == AnimationType.FILL && position != selectedPosition) {
                paint = circleDrawer.c;
                paint.setStrokeWidth(strokeWidth);
            } else {
                paint = (Paint) circleDrawer.keyParameters;
            }
            paint.setColor(color);
            canvas.drawCircle(coordinateX, coordinateY, radius, paint);
        }
    }
}

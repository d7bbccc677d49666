// Stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview, not served): a row of dots, one per
// page, with the selected page's dot in the selected color. Dots have a radius and gap in dp (6 and 8
// unless set), and the selection stays within the page count.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = 3;
    private int selection;
    private float radiusPx;
    private float gapPx;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.parseColor("#33ffffff");

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radiusPx = dp(6f);
        gapPx = dp(8f);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        if (count < 0 || this.count == count) {
            return;
        }
        this.count = count;
        if (selection > count - 1) {
            selection = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        int clamped = Math.max(0, Math.min(position, count - 1));
        if (clamped != selection) {
            selection = clamped;
            // The dot changes at once. The library animates this change by its AnimationType,
            // which this view has no setter for.
            invalidate();
        }
    }

    public int getSelected() {
        return getSelection();
    }

    public void setSelected(int position) {
        setSelection(position);
    }

    public void setRadius(float radiusDp) {
        radiusPx = dp(Math.max(0f, radiusDp));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radiusPx + Math.max(0, count - 1) * gapPx)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radiusPx) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + radiusPx;
        // Dots here always run left to right in one row. The library also lays them out in a
        // column for Orientation.VERTICAL.
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(x, cy, radiusPx, paint);
            x += 2 * radiusPx + gapPx;
        }
    }
}

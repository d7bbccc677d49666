/*
 * Runnable that records on an InterceptTouchMaterialCardView that its long press fired. It then
 * notifies the card's long-press listener, if one is set, through onPressCanceled.
 */
package me.selledex.uc.libs.view;

public final class InterceptTouchRunnable implements Runnable {

    public final InterceptTouchMaterialCardView card;

    public InterceptTouchRunnable(InterceptTouchMaterialCardView interceptTouchMaterialCardView) {
        this.card = interceptTouchMaterialCardView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InterceptTouchMaterialCardView interceptTouchMaterialCardView = this.card;
        // The flag is set before the listener call, so it already reads true while the listener
        // runs.
        interceptTouchMaterialCardView.longPressFired = true;
        InterceptTouchMaterialCardView.LongPressListener longPressListener = interceptTouchMaterialCardView.longPressListener;
        if (longPressListener != null) {
            longPressListener.onPressCanceled();
        }
    }
}

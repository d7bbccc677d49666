/*
 * Pauses a repeating description timer while a view is pressed and starts it again afterwards. The
 * dialog fragment is reached through the adHolder of the OfferListAdapter. The fragment's
 * autoScrollTimer field carries the timer from a release to the next press.
 */
package me.selledex.uc.module.subscription.normal;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.layout.w2;

import com.google.android.gms.internal.ads.j40;

import java.util.Timer;

public final class DescriptionAutoScrollTouchListener implements View.OnTouchListener {
    public final OfferListAdapter holder;

    public DescriptionAutoScrollTouchListener(OfferListAdapter holder) {
        this.holder = holder;
    }

    // Stops the description auto-scroll while touched and restarts it on release or cancel.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        OfferListAdapter holder = this.holder;
        // Action 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL. Any other action,
        // such as a move, returns false, so the event is not consumed.
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                return false;
            }
            j40 binding = holder.adHolder;
            if (binding != null) {
                SubscriptionDialogFragment subscriptionDialogFragment = (SubscriptionDialogFragment)binding.a;
                // The null check keeps a second release from adding another timer on top of one
                // already running.
                if (subscriptionDialogFragment.autoScrollTimer == null) {
                    Timer descriptionAutoScrollTimer = w2.b("descriptionAutoScrollTimer");
                    // The first tick comes 1500 ms after release, then one every 1500 ms.
                    descriptionAutoScrollTimer.scheduleAtFixedRate(new DescriptionTimerTask(subscriptionDialogFragment), 1500L, 1500L);
                    subscriptionDialogFragment.autoScrollTimer = descriptionAutoScrollTimer;
                    return true;
                }
            }
        } else {
            j40 binding = holder.adHolder;
            if (binding != null) {
                SubscriptionDialogFragment subscriptionDialogFragment = (SubscriptionDialogFragment)binding.a;
                Timer descriptionAutoScrollTimer = subscriptionDialogFragment.autoScrollTimer;
                if (descriptionAutoScrollTimer != null) {
                    descriptionAutoScrollTimer.cancel();
                }
                // Clearing the field lets the next release see null and start a fresh timer. If
                // adHolder is null, the press is still consumed.
                subscriptionDialogFragment.autoScrollTimer = null;
            }
        }
        return true;
    }
}

/*
 * Click handler that runs a one-time blur transition on a news-feed card. It marks the holder's
 * blur as active and animates a value from 10 to 0 over 300 ms. BlurColorAnimator drives the
 * updates, and BlurHideListener handles the end using the black_50 colour. At the same time it
 * fades the action row out over 300 ms, and for video items it posts a delayed holder task on the
 * main thread.
 */
package me.selledex.uc.libs.view;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import eightbitlab.com.blurview.BlurView;

import me.selledex.uc.R;
import me.selledex.uc.model.NewsFeed;

public final class BlurToggleClickListener implements View.OnClickListener {

    public final NewsFeedCardHolder owner;

    public final BlurView blurView;

    public final LinearLayoutCompat actionsLayout;

    public final NewsFeed newsFeed;

    public BlurToggleClickListener(NewsFeedCardHolder newsFeedCardHolder, BlurView blurView, LinearLayoutCompat linearLayoutCompat, NewsFeed newsFeed) {
        this.owner = newsFeedCardHolder;
        this.blurView = blurView;
        this.actionsLayout = linearLayoutCompat;
        this.newsFeed = newsFeed;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int iAlpha;
        NewsFeedCardHolder newsFeedCardHolder = this.owner;
        // blurActive guards against repeat clicks: once set, later clicks return at once, and this
        // listener never clears it.
        if (newsFeedCardHolder.blurActive) {
            return;
        }
        newsFeedCardHolder.blurActive = true;
        BlurView blurView = this.blurView;
        int color = blurView.getContext().getColor(R.color.black_50);
        // The alpha is taken from the resolved colour and passed to BlurColorAnimator together
        // with the full colour.
        iAlpha = Color.alpha(color);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(10.0f, 0.0f);
        valueAnimator.setDuration(300L);
        valueAnimator.addUpdateListener(new BlurColorAnimator(blurView, iAlpha, color));
        valueAnimator.addListener(new BlurHideListener(blurView, color, this.newsFeed));
        valueAnimator.start();
        // Keeps a reference to the running animator on the holder.
        this.owner.fadeAnimator = valueAnimator;
        LinearLayoutCompat linearLayoutCompat = this.actionsLayout;
        // Fades the action row to fully transparent over the same 300 ms as the animator, then
        // runs the end-action task on that layout.
        linearLayoutCompat.animate().alpha(0.0f).setDuration(300L).withEndAction(new androidx.camera.camera2.internal.f0(linearLayoutCompat, 2)).start();
        if (this.newsFeed.isVideo()) {
            // Uses the same 300 ms delay, so the holder task is posted to run once the fade time
            // has passed. Only video items schedule it.
            new Handler(Looper.getMainLooper()).postDelayed(new androidx.camera.core.impl.utils.futures.k(this.owner, 4), 300L);
        }
    }
}

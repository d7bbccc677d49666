/*
 * Runnable that makes a view visible and starts a circular reveal on it, growing from radius 0 to
 * its larger side over b milliseconds.
 */
package com.skydoves.balloon.extensions;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class d implements Runnable {
    public final View a;
    public final long b;

    public d(View view, long duration) {
        this.a = view;
        this.b = duration;
    }

    @Override
    public final void run() {
        View v = this.a;
        // Creating a reveal on a detached view throws, so this check returns first and leaves the
        // visibility unchanged.
        if (!v.isAttachedToWindow()) return;

        v.setVisibility(View.VISIBLE);
        int cx = (v.getLeft() + v.getRight()) / 2;
        int cy = (v.getTop() + v.getBottom()) / 2;
        Animator anim = ViewAnimationUtils.createCircularReveal(v, cx, cy, 0f, Math.max(v.getWidth(), v.getHeight()));
        anim.setDuration(b);
        anim.start();
    }
}

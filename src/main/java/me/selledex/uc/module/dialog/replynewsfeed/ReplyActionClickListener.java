/*
 * Forwards a click to the onActionClick method of the reply dialog this listener was built with.
 */
package me.selledex.uc.module.dialog.replynewsfeed;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import me.selledex.uc.libs.extension.ValueEvent;

public final class ReplyActionClickListener implements View.OnClickListener {
    
    public final ReplyNewsFeedDialog host;
    
    public ReplyActionClickListener(ReplyNewsFeedDialog host) {
        super();
        this.host = host;
    }
    
    @java.lang.Override()
    public final void onClick(View it) {
        com.jakewharton.rxrelay3.b<ValueEvent<InterstitialAd>> adRelay = ReplyNewsFeedDialog.interstitialAdRelay;
        // Because the host is fixed in the constructor, each listener instance acts on exactly one
        // dialog.
        host.onActionClick();
    }
}

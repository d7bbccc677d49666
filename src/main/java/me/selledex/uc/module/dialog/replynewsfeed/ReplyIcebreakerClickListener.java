/*
 * On click, fills the reply dialog's message editor with a chosen icebreaker's message and marks
 * the view model's inputs as having used an icebreaker. The listener keeps both the dialog and the
 * icebreaker, so one listener serves one icebreaker.
 */
package me.selledex.uc.module.dialog.replynewsfeed;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import me.selledex.uc.databinding.DialogReplyNewsFeedBinding;
import me.selledex.uc.databinding.LayoutEditorBinding;
import me.selledex.uc.libs.extension.ValueEvent;
import me.selledex.uc.model.DMIcebreaker;

public final class ReplyIcebreakerClickListener implements View.OnClickListener {
    
    public final ReplyNewsFeedDialog host;
    
    public final DMIcebreaker icebreaker;
    
    public ReplyIcebreakerClickListener(ReplyNewsFeedDialog host, DMIcebreaker icebreaker) {
        super();
        this.host = host;
        this.icebreaker = icebreaker;
    }
    
    @java.lang.Override()
    public final void onClick(View it) {
        com.jakewharton.rxrelay3.b<ValueEvent<InterstitialAd>> adRelay = ReplyNewsFeedDialog.interstitialAdRelay;
        ReplyNewsFeedDialog host = this.host;
        // The flag is set before the binding checks, so it becomes true even when there is no
        // editor to receive the text.
        host.getViewModel().getInputs().icebreakerUsed = true;
        DialogReplyNewsFeedBinding binding = host.getBinding$app_release();
        // A null binding or null editor layout skips the text update without an error.
        if (binding != null) {
            LayoutEditorBinding layoutEditor = binding.layoutEditor;
            if (layoutEditor != null) {
                // setText replaces anything already typed in the editor.
                layoutEditor.etMessage.setText(icebreaker.getMessage());
            }
        }
    }
}

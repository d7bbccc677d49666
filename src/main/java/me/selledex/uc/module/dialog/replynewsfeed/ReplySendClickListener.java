/*
 * When the send view is clicked, pairs the typed message with the dialog's selected entry point
 * and pushes that pair into the view model's sendReply input. Nothing is sent when the editor has
 * no text or when no entry point has been chosen.
 */
package me.selledex.uc.module.dialog.replynewsfeed;

import android.text.Editable;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import me.selledex.uc.databinding.DialogReplyNewsFeedBinding;
import me.selledex.uc.libs.extension.ValueEvent;

public final class ReplySendClickListener implements View.OnClickListener {
    
    public final DialogReplyNewsFeedBinding binding;
    
    public final ReplyNewsFeedDialog host;
    
    public ReplySendClickListener(DialogReplyNewsFeedBinding binding, ReplyNewsFeedDialog host) {
        super();
        this.binding = binding;
        this.host = host;
    }
    
    @java.lang.Override()
    public final void onClick(View it) {
        com.jakewharton.rxrelay3.b<ValueEvent<InterstitialAd>> adRelay = ReplyNewsFeedDialog.interstitialAdRelay;
        // Each null check below ends the click silently rather than sending a partial reply.
        Editable text = binding.layoutEditor.etMessage.getText();
        if (text != null) {
            String message = text.toString();
            if (message != null) {
                ReplyNewsFeedDialog host = this.host;
                // Set by option listeners such as ReplyRoobiesClickListener; null means no option
                // has been tapped yet.
                ReplyEntryPoint entryPoint = host.selectedEntryPoint;
                // Sending needs a selected option
                if (entryPoint != null) {
                    // The message goes out exactly as typed, so with an option chosen, an empty
                    // editor still sends the pair (ROOBIES, empty string).
                    host.getViewModel().getInputs().sendReply.accept(new kotlin.Pair<>(entryPoint, message));
                }
            }
        }
    }
}

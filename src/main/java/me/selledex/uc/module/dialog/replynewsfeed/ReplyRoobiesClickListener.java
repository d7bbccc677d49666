/*
 * Handles a tap on the roobies option of the reply dialog. It stores ROOBIES as the dialog's
 * selected entry point, shows the dialog's roobies info text, and restyles the two option buttons
 * so roobies looks chosen and the other option looks cleared.
 */
package me.selledex.uc.module.dialog.replynewsfeed;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;

import me.selledex.uc.R;
import me.selledex.uc.databinding.DialogReplyNewsFeedBinding;
import me.selledex.uc.libs.extension.ValueEvent;

public final class ReplyRoobiesClickListener implements View.OnClickListener {
    
    public final ReplyNewsFeedDialog host;
    
    public final DialogReplyNewsFeedBinding binding;
    
    public ReplyRoobiesClickListener(DialogReplyNewsFeedBinding binding, ReplyNewsFeedDialog host) {
        super();
        this.host = host;
        this.binding = binding;
    }
    
    @java.lang.Override()
    public final void onClick(View v) {
        com.jakewharton.rxrelay3.b<ValueEvent<InterstitialAd>> adRelay = ReplyNewsFeedDialog.interstitialAdRelay;
        ReplyEntryPoint entryPoint = ReplyEntryPoint.ROOBIES;
        ReplyNewsFeedDialog host = this.host;
        // ReplySendClickListener reads this field and sends nothing while it is null, so a tap
        // here is one way to enable sending.
        host.selectedEntryPoint = entryPoint;
        DialogReplyNewsFeedBinding binding = this.binding;
        binding.tvInfo.setText(host.roobiesInfo);
        // Highlight the selected option and reset the other one
        MaterialButton btnRoobies = binding.btnRoobies;
        // Tint and stroke both take bg_btn_light, which makes the chosen button look filled;
        // requireContext throws if the dialog is no longer attached.
        btnRoobies.setBackgroundTintList(androidx.core.content.a.b(R.color.bg_btn_light, host.requireContext()));
        btnRoobies.setStrokeColor(androidx.core.content.a.b(R.color.bg_btn_light, host.requireContext()));
        MaterialButton btnOther = binding.btnOther;
        // The other button goes back to a transparent fill with a white outline, so only one
        // option ever appears selected.
        btnOther.setBackgroundTintList(androidx.core.content.a.b(R.color.transparent, host.requireContext()));
        btnOther.setStrokeColor(androidx.core.content.a.b(android.R.color.white, host.requireContext()));
    }
}

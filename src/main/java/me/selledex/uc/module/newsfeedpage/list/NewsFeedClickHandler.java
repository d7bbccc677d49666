/*
 * A single click listener class serves two screens, and listenerType picks the branch at click
 * time. Each branch casts binding and owner to the types it expects. The constructor arguments
 * must therefore match the chosen type, or the first click throws ClassCastException.
 */
package me.selledex.uc.module.newsfeedpage.list;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.Pair;
import kotlin.Unit;

import me.selledex.uc.databinding.ActivityNewsFeedListBinding;
import me.selledex.uc.databinding.FragmentSendSmsCodeBinding;
import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.module.dialog.CameraPermissionDialog;
import me.selledex.uc.module.welcome.phonelogin.PhoneViewModelHolder;
import me.selledex.uc.module.welcome.phonelogin.SendSMSCodeFragment;

public final class NewsFeedClickHandler implements View.OnClickListener {
    public final int listenerType;
    public final Object owner;
    public final ViewBinding binding;

    /**
     * Arguments arrive as binding, owner, type. Any type other than 0, such as 1 or -1, takes the
     * SMS branch.
     */
    public NewsFeedClickHandler(ViewBinding binding, Object obj, int i) {
        this.listenerType = i;
        this.binding = binding;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // 0: news feed list authme button, otherwise: SMS code send button
        switch (this.listenerType) {
            case 0 -> {
                ActivityNewsFeedListBinding binding = (ActivityNewsFeedListBinding) this.binding;
                NewsFeedListActivity activity = (NewsFeedListActivity) this.owner;
                int defaultFlag = NewsFeedListActivity.defaultFlag;
                // The setup layout is hidden before the permission check, so it stays gone whether
                // the dialog opens or authme starts.
                binding.setupAuthmeLayout.setVisibility(View.GONE);
                new Analytics.Tracker().trackEvent(activity, "dialog_swipe_to_authme_button_start");
                // Only a result of exactly 0 starts authme through the view model. Any other value
                // shows the camera permission dialog instead.
                if (androidx.core.content.a.a(activity, "android.permission.CAMERA") != 0) {
                    CameraPermissionDialog dialog = new CameraPermissionDialog();
                    dialog.show(activity.getSupportFragmentManager(), "CameraPermissionDialogFragment");
                    Unit unit = Unit.INSTANCE;
                } else {
                    int currentFlag = NewsFeedListActivity.defaultFlag;
                    activity.getViewModel().getInput().startAuthme();
                    Unit unit = Unit.INSTANCE;
                }
            }
            default -> {
                FragmentSendSmsCodeBinding binding = (FragmentSendSmsCodeBinding) this.binding;
                SendSMSCodeFragment fragment = (SendSMSCodeFragment) this.owner;
                // Disabling the button first blocks repeated taps, and nothing here enables it
                // again. sendSmsCode then gets a Pair of the host activity and the picker's full
                // number with plus sign. requireActivity throws if the fragment is not attached.
                binding.sendButton.setEnabled(false);
                ((PhoneViewModelHolder) fragment.loginViewModel.getValue()).getHostViewModel().sendSmsCode
                        .accept(new Pair<>(fragment.requireActivity(), binding.countryCodePicker.getFullNumberWithPlus()));
            }
        }
    }
}

package me.selledex.uc.module.chatRoom;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import me.selledex.uc.R;
import me.selledex.uc.module.home.HomeFragment;
import me.selledex.uc.module.newsFeedEditor.editor.NewsFeedEditorFragment;
import me.selledex.uc.module.profile.edit.EditProfileFragment;
import me.selledex.uc.module.welcome.WelcomeFragment;

/**
 * One listener serves several screens. The action picks the branch, and host must be that branch's
 * fragment type or the cast throws ClassCastException.
 */
public final class FragmentNavigationClickListener implements View.OnClickListener {
    public final Fragment host;

    public final int action;

    public FragmentNavigationClickListener(Fragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ChatRoomAISubscriptionBottomSheetDialog dialog = (ChatRoomAISubscriptionBottomSheetDialog) host;
                dialog.dismissAllowingStateLoss();
                break;
            case 1:
                HomeFragment fragment = (HomeFragment) host;
                fragment.selectTab(3);
                break;
            case 2:
                NewsFeedEditorFragment editor = (NewsFeedEditorFragment) host;
                editor.requireActivity().finish();
                break;
            case 3:
                EditProfileFragment edit = (EditProfileFragment) host;
                androidx.navigation.e0 controller = androidx.navigation.fragment.d.a(edit);
                // Navigates with an argument bundle built from zero pairs, so it is empty.
                controller.c(R.id.navigate_to_MeetPreferenceFragment, androidx.core.os.d.a(Arrays.copyOf(new kotlin.Pair[0], 0)), null);
                break;
            // Any action outside 0 to 3 is treated as the welcome screen.
            default:
                WelcomeFragment welcome = (WelcomeFragment) host;

                if (welcome.alertDialog != null) {
                    welcome.alertDialog.dismiss();
                }

                // Cleared even when it was already null, so a later tap finds no stale dialog.
                welcome.alertDialog = null;
                break;
        }
    }
}

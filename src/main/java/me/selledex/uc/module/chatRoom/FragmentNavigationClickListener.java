package me.selledex.uc.module.chatRoom;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

import me.selledex.uc.R;
import me.selledex.uc.module.profile.edit.EditProfileFragment;

/**
 * One listener serves several screens. The action picks the branch, and host must be that branch's
 * fragment type or the cast throws ClassCastException. (The optimiser merged this listener with
 * another version's HomeFragment tab, editor back and WelcomeFragment dialog clicks; the built
 * HomeFragment has no tabs and the second-copy editor and WelcomeFragment are not built, so those
 * branches are not kept.)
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
            case 3:
                EditProfileFragment edit = (EditProfileFragment) host;
                androidx.navigation.NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(edit);
                // Navigates with an argument bundle built from zero pairs, so it is empty.
                controller.navigate(R.id.navigate_to_MeetPreferenceFragment, androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0)), null);
                break;
        }
    }
}

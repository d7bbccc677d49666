/*
 * Click handler whose action depends on an int type. Type 0 casts host to
 * NewsFeedEditorSettingsPrivacyFragment and calls e() on what androidx.navigation.fragment.d.a
 * returns for it. Any other type casts host to MeProfileFragment and calls c on that result,
 * passing R.id.navigate_to_EditProfileFragment and a Bundle built from an empty array.
 */
package me.selledex.uc.module.newsFeedEditor.settings;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.e0;

import java.util.Arrays;

import me.selledex.uc.R;
import me.selledex.uc.libs.view.base.BaseBindingFragment;
import me.selledex.uc.module.profile.me.MeProfileFragment;

public final class NewsFeedEditorSettingsNavigationClickListener
implements View.OnClickListener {
    /**
     * Only 0 is tested, so every other value takes the MeProfileFragment branch.
     */
    public final int type;
    /**
     * Its runtime class must match the branch that type selects, or the cast in onClick throws
     * ClassCastException.
     */
    public final BaseBindingFragment host;

    public NewsFeedEditorSettingsNavigationClickListener(BaseBindingFragment fragment, int n) {
        this.type = n;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                NewsFeedEditorSettingsPrivacyFragment privacyFragment = (NewsFeedEditorSettingsPrivacyFragment)this.host;
                androidx.navigation.fragment.d.a(privacyFragment).e();
                return;
            }
            default: {
                e0 navController = androidx.navigation.fragment.d.a((MeProfileFragment)this.host);
                Bundle bundle = androidx.core.os.d.a(Arrays.copyOf(new kotlin.o[0], 0));
                navController.c(R.id.navigate_to_EditProfileFragment, bundle, null);
                return;
            }
        }
    }
}

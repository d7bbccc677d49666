/*
 * On any click, asks the fragment's navigation controller to navigate up and ignores the result,
 * so nothing happens when there is no back destination.
 */
package me.selledex.uc.module.profile.identity;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

public final class IdentityEditorClickListener implements View.OnClickListener {
    public final IdentityEditorFragment fragment;

    public IdentityEditorClickListener(IdentityEditorFragment identityEditorFragment) {
        this.fragment = identityEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}

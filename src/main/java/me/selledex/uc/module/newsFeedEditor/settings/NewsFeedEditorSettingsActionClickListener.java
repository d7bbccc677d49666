/*
 * Forwards every click to onActionClicked on the NewsFeedEditorSettingsFragment given at
 * construction, without looking at which view was clicked.
 */
package me.selledex.uc.module.newsFeedEditor.settings;

import android.view.View;

public final class NewsFeedEditorSettingsActionClickListener
implements View.OnClickListener {
    public final NewsFeedEditorSettingsFragment fragment;

    public NewsFeedEditorSettingsActionClickListener(NewsFeedEditorSettingsFragment newsFeedEditorSettingsFragment) {
        this.fragment = newsFeedEditorSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onActionClicked();
    }
}

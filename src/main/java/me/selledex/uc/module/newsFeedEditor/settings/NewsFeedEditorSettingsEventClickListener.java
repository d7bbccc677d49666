/*
 * Turns a click into an event: it passes g0.a to accept on the action-click input of the
 * fragment's view model, which it looks up through getViewModel on every click instead of caching
 * it.
 */
package me.selledex.uc.module.newsFeedEditor.settings;

import android.view.View;

import kotlin.g0;

public final class NewsFeedEditorSettingsEventClickListener
implements View.OnClickListener {
    public final NewsFeedEditorSettingsFragment fragment;

    public NewsFeedEditorSettingsEventClickListener(NewsFeedEditorSettingsFragment newsFeedEditorSettingsFragment) {
        this.fragment = newsFeedEditorSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().getInputs().getActionClickEvent().accept(g0.a);
    }
}

/*
 * Keeps the publish-threads switch in step with a NewsFeedDraft. invoke casts its argument to
 * NewsFeedDraft, sets the fragment's switchView checked state from getPublishThreads, and returns
 * g0.a.
 */
package me.selledex.uc.module.newsFeedEditor.settings;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.g0;

import me.selledex.uc.databinding.FragmentNewsFeedEditorSettingsThreadsBinding;
import me.selledex.uc.model.NewsFeedDraft;

public final class NewsFeedEditorSettingsThreadsDraftObserver
implements kotlin.jvm.functions.l {
    public final NewsFeedEditorSettingsThreadsFragment fragment;

    public NewsFeedEditorSettingsThreadsDraftObserver(NewsFeedEditorSettingsThreadsFragment newsFeedEditorSettingsThreadsFragment) {
        this.fragment = newsFeedEditorSettingsThreadsFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // An argument that is not a NewsFeedDraft throws ClassCastException here, before the
        // binding is looked at.
        NewsFeedDraft newsFeedDraft = (NewsFeedDraft)object;
        FragmentNewsFeedEditorSettingsThreadsBinding fragmentNewsFeedEditorSettingsThreadsBinding = this.fragment.getBinding$app_release();
        // When the fragment has no binding, the draft is ignored instead of throwing; the draft
        // itself is not null-checked, so a null draft with a present switch throws
        // NullPointerException.
        if (fragmentNewsFeedEditorSettingsThreadsBinding != null) {
            SwitchCompat switchView = fragmentNewsFeedEditorSettingsThreadsBinding.switchView;
            if (switchView != null) {
                switchView.setChecked(newsFeedDraft.getPublishThreads());
            }
        }
        return g0.a;
    }
}

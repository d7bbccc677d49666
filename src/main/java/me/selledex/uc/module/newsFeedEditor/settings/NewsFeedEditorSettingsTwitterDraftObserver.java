/*
 * Keeps the publish-Twitter switch in step with a NewsFeedDraft. invoke casts its argument to
 * NewsFeedDraft, sets the fragment's switchView checked state from getPublishTwitter, and returns
 * g0.a.
 */
package me.selledex.uc.module.newsFeedEditor.settings;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.g0;

import me.selledex.uc.databinding.FragmentNewsFeedEditorSettingsTwitterBinding;
import me.selledex.uc.model.NewsFeedDraft;

public final class NewsFeedEditorSettingsTwitterDraftObserver
implements kotlin.jvm.functions.l {
    public final NewsFeedEditorSettingsTwitterFragment fragment;

    public NewsFeedEditorSettingsTwitterDraftObserver(NewsFeedEditorSettingsTwitterFragment newsFeedEditorSettingsTwitterFragment) {
        this.fragment = newsFeedEditorSettingsTwitterFragment;
    }

    @Override
    public final Object invoke(Object object) {
        // An argument of any type other than NewsFeedDraft throws ClassCastException here, before
        // the binding is consulted.
        NewsFeedDraft newsFeedDraft = (NewsFeedDraft)object;
        FragmentNewsFeedEditorSettingsTwitterBinding fragmentNewsFeedEditorSettingsTwitterBinding = this.fragment.getBinding$app_release();
        // A draft that arrives while the fragment has no binding is dropped instead of throwing;
        // the draft is not null-checked, so a null draft with a present switch throws
        // NullPointerException.
        if (fragmentNewsFeedEditorSettingsTwitterBinding != null) {
            SwitchCompat switchView = fragmentNewsFeedEditorSettingsTwitterBinding.switchView;
            if (switchView != null) {
                switchView.setChecked(newsFeedDraft.getPublishTwitter());
            }
        }
        return g0.a;
    }
}

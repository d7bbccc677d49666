/*
 * Turns each submit click into a Unit event accepted by the submit-click input of the fragment's
 * view model. Whatever consumes that input decides what a submit does.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.view.View;

import kotlin.Unit;

public final class SubmitClickListener implements android.view.View.OnClickListener {
    public final NewsFeedEditorFragment fragment;

    public SubmitClickListener(NewsFeedEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().getInput().getSubmitClicks().accept(Unit.INSTANCE);
    }
}

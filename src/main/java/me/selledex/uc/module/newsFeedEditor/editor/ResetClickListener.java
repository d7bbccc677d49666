/*
 * Click listener that calls reset on the fragment's helper field. The field is read at click time,
 * so whichever helper is in place then is the one reset.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.view.View;

public final class ResetClickListener implements android.view.View.OnClickListener {
    public final NewsFeedEditorFragment fragment;

    public ResetClickListener(NewsFeedEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.helper.reset();
    }
}

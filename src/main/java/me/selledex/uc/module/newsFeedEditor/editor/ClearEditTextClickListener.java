/*
 * On each click, applies the setupHideKeyboardOnTouch extension to the binding's twitterEditText
 * with a null second argument.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.view.View;

import me.selledex.uc.databinding.FragmentNewsFeedEditorBinding;
import me.selledex.uc.libs.extension.ViewExtensionsKt;

public final class ClearEditTextClickListener implements android.view.View.OnClickListener {
    public final FragmentNewsFeedEditorBinding binding;

    public ClearEditTextClickListener(FragmentNewsFeedEditorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Runs on every click, so the extension is applied again each time the view is pressed,
        // not only once.
        ViewExtensionsKt.setupHideKeyboardOnTouch(binding.twitterEditText, null);
    }
}

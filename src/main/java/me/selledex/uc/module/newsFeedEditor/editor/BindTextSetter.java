/*
 * Writes a String into the editor binding's twitterEditText each time it is invoked as a
 * one-argument callback.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.databinding.FragmentNewsFeedEditorBinding;

public final class BindTextSetter implements Function1 {

    public final FragmentNewsFeedEditorBinding binding;

    public BindTextSetter(FragmentNewsFeedEditorBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object text) {
        // The cast throws ClassCastException for a non-String argument. A null argument passes the
        // cast.
        this.binding.twitterEditText.setText((String) text);

        return Unit.INSTANCE;
    }
}

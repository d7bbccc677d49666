/*
 * Supplier that reads the mood picker dialog's "initialKey" argument and converts it with
 * MoodKey.Companion.fromServerValue.
 */
package me.selledex.uc.module.mood;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

import me.selledex.uc.model.MoodKey;

public final class MoodInitialKeyProvider implements Function0 {
	public final MoodPickerDialog fragment;
	
	public MoodInitialKeyProvider(MoodPickerDialog moodPickerDialog) {
		fragment = moodPickerDialog;
	}
	
	@Override
	public final Object invoke() {
		MoodKey moodKey = null;
		BaseBundle arguments = this.fragment.getArguments();
		if (arguments != null) {
			String initialKey = arguments.getString("initialKey");
			if (initialKey != null) {
				moodKey = MoodKey.Companion.fromServerValue(initialKey);
			}
		}
		
		// This is null when the dialog has no arguments or no initialKey string; otherwise it is
		// whatever fromServerValue returns.
		return moodKey;
	}
}

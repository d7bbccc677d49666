/*
 * Compose content for MoodPickerDialog. When the composer check on the changed flags passes, it
 * shows MoodPicker with the dialog's mood key and three callbacks, each bound to the dialog.
 * Otherwise it calls composer.m() instead.
 */
package me.selledex.uc.module.mood;

import androidx.compose.runtime.Composer;

import com.inmobi.media.kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.MoodKey;

public final class MoodScreenContent implements Function2 {
	public final MoodPickerDialog fragment;
	
	public MoodScreenContent(MoodPickerDialog moodPickerDialog) {
		fragment = moodPickerDialog;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// Unlike the other mood function objects, this one reads the caller's changed flags, which
		// arrive boxed as an Integer.
		int changed = (Integer) changedArg;
		if (composer.F(changed & 1, (changed & 3) != 2)) {
			MoodKey moodKey = (MoodKey) this.fragment.moodLazy.getValue();
			MoodPickerDialog dialog = this.fragment;
			boolean instanceChanged = composer.O(dialog);
			Object remembered = composer.M();
			// empty is fetched once and compared by identity against every remembered value.
			Object empty = Composer.Companion.getEmpty();
			// Each callback is remembered and only recreated when the dialog instance changes.
			if (instanceChanged || remembered == empty) {
				remembered = new kt(dialog, 3);
				composer.G(remembered);
			}
			
			Function1 onChange = (Function1) remembered;
			instanceChanged = composer.O(dialog);
			remembered = composer.M();
			if (instanceChanged || remembered == empty) {
				remembered = new androidx.compose.ui.text.p(dialog, 2);
				composer.G(remembered);
			}
			
			Function0 onDismiss = (Function0) remembered;
			instanceChanged = composer.O(dialog);
			remembered = composer.M();
			if (instanceChanged || remembered == empty) {
				remembered = new androidx.compose.ui.text.q(dialog, 3);
				composer.G(remembered);
			}
			
			// The third remembered callback fills MoodPicker's onSelect position, and 0 is passed
			// as its changed flags.
			MoodPickerKt.MoodPicker(moodKey, onChange, onDismiss, (Function0) remembered, composer, 0);
		} else {
			composer.m();
		}
		
		return Unit.INSTANCE;
	}
}

/*
 * Function object that renders MoodPicker with a fixed key and three callbacks whenever it is
 * invoked with a Composer.
 */
package me.selledex.uc.module.mood;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.MoodKey;

public final class MoodContentWrapper implements Function2 {
	/**
	 * The four fields are passed to MoodPicker unchanged and in declaration order.
	 */
	public final MoodKey key;
	
	public final Function1 onChange;
	
	public final Function0 onDismiss;
	
	public final Function0 onSelect;
	
	/**
	 * The changed argument is not stored. invoke always passes updateChangedFlags(1) to MoodPicker instead.
	 */
	public MoodContentWrapper(
			MoodKey key,
			Function1 onChange,
			Function0 onDismiss,
			Function0 onSelect,
			int changed) {
		this.key = key;
		this.onChange = onChange;
		this.onDismiss = onDismiss;
		this.onSelect = onSelect;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Only the composer argument is used; changedArg is ignored.
		Composer composer = (Composer) composerArg;
		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		
		MoodPickerKt.MoodPicker(
				this.key,
				this.onChange,
				this.onDismiss,
				this.onSelect,
				composer,
				changed);
		// Unit is returned because Function2 requires an object result.
		return Unit.INSTANCE;
	}
}

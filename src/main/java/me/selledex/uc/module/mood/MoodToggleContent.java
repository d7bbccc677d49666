/*
 * Function object that renders one MoodCell from a stored key, flag and selection callback each
 * time it is invoked.
 */
package me.selledex.uc.module.mood;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.MoodKey;

public final class MoodToggleContent implements Function2 {
	public final MoodKey key;
	
	/**
	 * Forwarded as MoodCell's second argument without being read here.
	 */
	public final boolean flag;
	
	public final Function0 onSelect;
	
	/**
	 * The changed argument is not stored. invoke always passes updateChangedFlags(1) to MoodCell instead.
	 */
	public MoodToggleContent(MoodKey key, boolean flag, Function0 onSelect, int changed) {
		this.key = key;
		this.flag = flag;
		this.onSelect = onSelect;
	}
	
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// changedArg is never read; only the composer is forwarded.
		Composer composer = (Composer) composerArg;
		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		
		MoodPickerKt.MoodCell(this.key, this.flag, this.onSelect, composer, changed);
		// Unit satisfies Function2's object return type.
		return Unit.INSTANCE;
	}
}

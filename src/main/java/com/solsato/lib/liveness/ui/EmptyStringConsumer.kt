/*
 * A shared receiver for StringModel hints that ignores every value.
 */
package com.solsato.lib.liveness.ui

import com.solsato.lib.ui.common.StringModel

internal object EmptyStringConsumer : (StringModel) -> kotlin.Unit {
	override fun invoke(hint: StringModel) {

	}
}

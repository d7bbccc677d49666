/*
 * Handles a click by type: 0 opens a web page that uses a string as both title and URL; any other
 * type sends logout on a settings screen.
 */
package me.selledex.uc.module.chatRoom

import android.content.Intent
import android.view.View
import me.selledex.uc.libs.view.activity.WebActivity
import me.selledex.uc.module.profile.setting.SettingActivity

class SwitchClickListener(
	private val data: Any,
	private val type: Int,
) : View.OnClickListener {

	override fun onClick(view: View) {
		// The data must match what its type expects, or the cast throws.
		when (type) {
			0 -> {
				(data as String).also {
					view.context.run {
						startActivity(Intent(this, WebActivity::class.java).apply {
							putExtra("EXTRAS_TITLE", it)
							putExtra("EXTRAS_URL", it)
						})
					}
				}
			}
			else -> {
				(data as SettingActivity).viewModel.input.logoutClicked.accept(Unit)
			}
		}
	}
}

/*
 * Builds the profile's overflow menu from the current user's role when it is clicked and shows it
 * as a bottom options dialog. The block and report entries are offered to every user. Suspend
 * appears for moderators and admins, while the blacklist and tagging entries appear only for
 * admins. Nothing happens when the activity has no current user.
 */
package me.selledex.uc.module.userProfile

import android.os.Bundle
import android.view.View
import com.orhanobut.logger.c
import me.selledex.uc.R
import me.selledex.uc.libs.view.base.BottomOptionsDialog

class MoreOptionsClickListener(private val activity: UserProfileActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            me?.let { me ->
                val userId = userId

                val items = arrayListOf<BottomOptionsDialog.ButtonItem>()

                // 封鎖及檢舉
                items.add(
                    BottomOptionsDialog.ButtonItem(
                        getString(R.string.bottom_sheet_report_block),
                        BlockUserAction(activity)
                    )
                )

                // 檢舉個人檔案
                items.add(
                    BottomOptionsDialog.ButtonItem(
                        getString(R.string.liked_list_bottom_sheet_report_profile),
                        ReportUserAction(activity, userId)
                    )
                )

                // Admins also pass this check, so an admin sees five entries (both fixed ones,
                // suspend, blacklist and tag) and a moderator sees three.
                if (me.isMod() || me.isAdmin()) {
                    // 停權
                    items.add(
                        BottomOptionsDialog.ButtonItem(
                            getString(R.string.bottom_sheet_report_suspend),
                            SuspendUserAction(activity, userId)
                        )
                    )
                }
                if (me.isAdmin()) {
                    // 黑名單
                    items.add(
                        BottomOptionsDialog.ButtonItem(
                            getString(R.string.bottom_sheet_add_to_black_list),
                            StatusConfirmAction(activity)
                        )
                    )
                    // 標記
                    items.add(
                        BottomOptionsDialog.ButtonItem(
                            getString(R.string.bottom_sheet_tag_user),
                            LabelUserAction(activity, userId)
                        )
                    )
                }

                val fragmentManager = supportFragmentManager

                if (items.isNotEmpty()) {
                    val dialog = BottomOptionsDialog()
                    val bundle = Bundle()

                    // The dialog reads its buttons and settings from these argument keys, so the
                    // strings must match what BottomOptionsDialog looks up.
                    bundle.putParcelableArrayList("PARAM_BUTTONS", items)

                    // Keeps the dialog's report description area hidden for this menu.
                    bundle.putBoolean("PARAM_REPORT_DESCRIPTION_VISIBLE", false)

                    dialog.arguments = bundle
                    // The tag string identifies this dialog instance within the fragment manager.
                    dialog.show(fragmentManager, "BottomPopupOptionsDialog")
                } else {
                    c.f("No options!")
                }
            }
        }
    }
}

/*
 * Handles a tap on a blocked user by opening a bottom options dialog with one button that unblocks
 * that user. onClick wraps an UnblockOptionAction for the userId in a button item and puts the
 * button list in the dialog's arguments bundle. It then shows the dialog through the adapter's
 * activity's supportFragmentManager. A user with a null userId gets no dialog.
 */
package me.selledex.uc.module.profile.blocklist

import android.os.Bundle
import android.view.View
import com.orhanobut.logger.Logger
import me.selledex.uc.R
import me.selledex.uc.libs.view.base.BottomOptionsDialog
import me.selledex.uc.model.BlockUser

/**
 * 封鎖用戶點擊事件監聽器
 * 彈出BottomDialog解除封鎖
 */
class BlockUserClickListener(
    private val user: BlockUser,
    private val adapter: BlockListAdapter,
): View.OnClickListener {

    override fun onClick(v: View?) {
        user.userId?.let {
            adapter.activity.apply {
                val buttonList: ArrayList<BottomOptionsDialog.ButtonItem> = arrayListOf()

                val unblockButtonText = getString(R.string.bottom_sheet_text_unblock)
                // it is the non-null userId from let, so the action is bound to this user and
                // needs no row state later.
                val unblockOptionAction = UnblockOptionAction(this, it)
                buttonList.add(BottomOptionsDialog.ButtonItem(unblockButtonText,
                    unblockOptionAction))

                // Popup Dialog
                val fragmentManager = supportFragmentManager
                if (buttonList.isNotEmpty()) {
                    val dialog = BottomOptionsDialog().apply {
                        val bundle = Bundle().apply {
                            putParcelableArrayList("PARAM_BUTTONS", buttonList)
                            putBoolean("PARAM_REPORT_DESCRIPTION_VISIBLE", false)
                        }
                        arguments = bundle
                    }
                    dialog.show(fragmentManager, "BottomPopupOptionsDialog")
                } else {
                    Logger.f("No options!")
                }
            }
        }
    }

}

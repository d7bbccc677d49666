/*
 * Closes the dialog, then runs the action held in its onActionSuccess value, if any.
 */
package me.selledex.uc.module.dialog.managenewsfeed

class DialogActionListener(private val dialog: ManageNewsFeedDialog): (Unit) -> Unit {
  override fun invoke(it: Unit) {
    dialog.dismiss()
    dialog.onActionSuccess.value?.action()
  }
}

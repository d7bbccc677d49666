/*
 * Shows a long toast telling the user no purchase history was found.
 */
package me.selledex.uc.manager

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong

suspend fun StoreManager.restoreNoHistoryBlock() {
  toastLong(
    context = context,
    message = context.getString(R.string.msg_no_purchase_history)
  )
}

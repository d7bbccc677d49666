/*
 * Shows the no-purchase-history message as a long toast, with the given result code appended in
 * parentheses.
 */
package me.selledex.uc.manager

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong

suspend fun StoreManager.restoreFailedBlock(resultCode: Int) {
  toastLong(
    context = context,
    message = "${context.getString(R.string.msg_no_purchase_history)} ($resultCode)"
  )
}

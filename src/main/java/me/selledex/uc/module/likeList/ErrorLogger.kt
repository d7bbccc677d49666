/*
 * Lets the reportThrowable extension be passed wherever a (Throwable) -> Unit function is
 * expected.
 */
package me.selledex.uc.module.likeList

import me.selledex.uc.libs.extension.reportThrowable

class ErrorLogger : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    throwable.reportThrowable()
  }
}

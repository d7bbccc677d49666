/*
 * Carries the four string arguments of the send-confirmation screen through navigation, stored
 * under the keys "to", "amount", "tokenType" and "paymentType". toBundle and toSavedStateHandle
 * write every field. fromBundle and fromSavedStateHandle read the fields back in the same order.
 * Both readers throw IllegalArgumentException at the first key that is absent or holds null, so a
 * successful read always yields four non-null strings. No argument has a default value, so every
 * key must be supplied. Writing with one form and reading with the matching form returns an equal
 * data class instance.
 */
package me.selledex.uc.module.wallet.sendconfirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SendConfirmFragmentArgs(
  val to: String,
  val amount: String,
  val tokenType: String,
  val paymentType: String
) : NavArgs {
  /**
   * Every field is written as a string, so any Bundle produced here passes the checks in
   * fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("to", this.to)
    result.putString("amount", this.amount)
    result.putString("tokenType", this.tokenType)
    result.putString("paymentType", this.paymentType)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either form can be read back by its matching companion
   * reader.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("to", this.to)
    result.set("amount", this.amount)
    result.set("tokenType", this.tokenType)
    result.set("paymentType", this.paymentType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendConfirmFragmentArgs {
      bundle.classLoader = SendConfirmFragmentArgs::class.java.classLoader
      val __to : String?
      if (bundle.containsKey("to")) {
        __to = bundle.getString("to")
        if (__to == null) {
          throw IllegalArgumentException("Argument \"to\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"to\" is missing and does not have an android:defaultValue")
      }
      // The same two checks repeat for amount, tokenType and paymentType, and the first key to
      // fail in this order decides which message is thrown.
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __tokenType : String?
      if (bundle.containsKey("tokenType")) {
        __tokenType = bundle.getString("tokenType")
        if (__tokenType == null) {
          throw IllegalArgumentException("Argument \"tokenType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenType\" is missing and does not have an android:defaultValue")
      }
      val __paymentType : String?
      if (bundle.containsKey("paymentType")) {
        __paymentType = bundle.getString("paymentType")
        if (__paymentType == null) {
          throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
      }
      // Every null or missing path above has thrown, so all four locals are known to be non-null
      // here.
      return SendConfirmFragmentArgs(__to, __amount, __tokenType, __paymentType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendConfirmFragmentArgs {
      val __to : String?
      if (savedStateHandle.contains("to")) {
        __to = savedStateHandle["to"]
        if (__to == null) {
          throw IllegalArgumentException("Argument \"to\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"to\" is missing and does not have an android:defaultValue")
      }
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __tokenType : String?
      if (savedStateHandle.contains("tokenType")) {
        __tokenType = savedStateHandle["tokenType"]
        if (__tokenType == null) {
          throw IllegalArgumentException("Argument \"tokenType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenType\" is missing and does not have an android:defaultValue")
      }
      val __paymentType : String?
      if (savedStateHandle.contains("paymentType")) {
        __paymentType = savedStateHandle["paymentType"]
        if (__paymentType == null) {
          throw IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue")
      }
      return SendConfirmFragmentArgs(__to, __amount, __tokenType, __paymentType)
    }
  }
}

/*
 * Carries the two required arguments of the send screen, a Balance and a chain string, between a
 * Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write the keys
 * "balance" and "chain", and fromBundle and fromSavedStateHandle read those same keys back, so a
 * round trip through either container gives an equal instance. The readers reject a missing key or
 * a null value with IllegalArgumentException. Every path throws UnsupportedOperationException if
 * Balance is neither Parcelable nor Serializable.
 */
package me.selledex.uc.module.wallet.send

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import me.selledex.uc.model.Balance

data class SendFragmentArgs(
  val balance: Balance,
  val chain: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the Balance class, not on the instance, so every value takes the same
    // branch. Parcelable is tried first, so a type that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(Balance::class.java)) {
      result.putParcelable("balance", this.balance as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Balance::class.java)) {
      result.putSerializable("balance", this.balance as Serializable)
    } else {
      throw UnsupportedOperationException(Balance::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("chain", this.chain)
    return result
  }

  /**
   * Writes the same keys and makes the same Parcelable-before-Serializable choice as toBundle, so
   * fromSavedStateHandle reads back exactly what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Balance::class.java)) {
      result.set("balance", this.balance as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Balance::class.java)) {
      result.set("balance", this.balance as Serializable)
    } else {
      throw UnsupportedOperationException(Balance::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("chain", this.chain)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SendFragmentArgs {
      // The bundle's class loader is set to this class's loader before reading, so that a
      // Parcelable Balance can be rebuilt from its parcel using the app's classes.
      bundle.classLoader = SendFragmentArgs::class.java.classLoader
      val __balance : Balance?
      if (bundle.containsKey("balance")) {
        if (Parcelable::class.java.isAssignableFrom(Balance::class.java) ||
            Serializable::class.java.isAssignableFrom(Balance::class.java)) {
          // Both storage forms are read with the untyped get and then cast, because the value was
          // stored as the Balance object itself.
          __balance = bundle.get("balance") as Balance?
        } else {
          throw UnsupportedOperationException(Balance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here, separately from the missing-key case
        // below, so both constructor arguments are always non-null.
        if (__balance == null) {
          throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
      }
      val __chain : String?
      if (bundle.containsKey("chain")) {
        __chain = bundle.getString("chain")
        if (__chain == null) {
          throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
      }
      return SendFragmentArgs(__balance, __chain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SendFragmentArgs {
      val __balance : Balance?
      if (savedStateHandle.contains("balance")) {
        if (Parcelable::class.java.isAssignableFrom(Balance::class.java) ||
            Serializable::class.java.isAssignableFrom(Balance::class.java)) {
          __balance = savedStateHandle.get<Balance?>("balance")
        } else {
          throw UnsupportedOperationException(Balance::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__balance == null) {
          throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
      }
      val __chain : String?
      if (savedStateHandle.contains("chain")) {
        __chain = savedStateHandle.get<String?>("chain")
        if (__chain == null) {
          throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
      }
      return SendFragmentArgs(__balance, __chain)
    }
  }
}

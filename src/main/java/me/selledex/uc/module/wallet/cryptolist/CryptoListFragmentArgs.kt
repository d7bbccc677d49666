/*
 * Holds the required chain string this screen is opened with and converts it to and from a Bundle
 * or a SavedStateHandle. Both directions use the key "chain", so toBundle output feeds fromBundle
 * unchanged. A missing key or a null value makes either factory throw IllegalArgumentException
 * instead of building the object.
 */
package me.selledex.uc.module.wallet.cryptolist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CryptoListFragmentArgs(
  val chain: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("chain", this.chain)
    return result
  }

  /**
   * Stores under the same key as toBundle so that fromSavedStateHandle can read the value back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("chain", this.chain)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CryptoListFragmentArgs {
      bundle.classLoader = CryptoListFragmentArgs::class.java.classLoader
      // Kept nullable so the check below can reject a key that is present but holds null before
      // the non-null constructor is called.
      val __chain : String?
      if (bundle.containsKey("chain")) {
        __chain = bundle.getString("chain")
        if (__chain == null) {
          throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
      }
      return CryptoListFragmentArgs(__chain)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CryptoListFragmentArgs {
      val __chain : String?
      if (savedStateHandle.contains("chain")) {
        __chain = savedStateHandle["chain"]
        if (__chain == null) {
          throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
      }
      return CryptoListFragmentArgs(__chain)
    }
  }
}

/*
 * Holds the wallet screen's starting tab index and converts it to and from a Bundle or a
 * SavedStateHandle under the key "tabPosition". When the key is missing, every path uses 0, the
 * first tab.
 */
package me.selledex.uc.module.wallet

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WalletFragmentArgs(
  val tabPosition: Int = 0,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tabPosition", this.tabPosition)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tabPosition", this.tabPosition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WalletFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = WalletFragmentArgs::class.java.classLoader
      val __tabPosition : Int
      // A missing key gives 0, and a bundle built by toBundle always contains the key.
      if (bundle.containsKey("tabPosition")) {
        __tabPosition = bundle.getInt("tabPosition")
      } else {
        __tabPosition = 0
      }
      return WalletFragmentArgs(__tabPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletFragmentArgs {
      // Nullable because the handle may hold a stored null, which is rejected below even though
      // the key exists.
      val __tabPosition : Int?
      if (savedStateHandle.contains("tabPosition")) {
        __tabPosition = savedStateHandle["tabPosition"]
        if (__tabPosition == null) {
          throw IllegalArgumentException("Argument \"tabPosition\" of type integer does not support null values")
        }
      } else {
        __tabPosition = 0
      }
      return WalletFragmentArgs(__tabPosition)
    }
  }
}

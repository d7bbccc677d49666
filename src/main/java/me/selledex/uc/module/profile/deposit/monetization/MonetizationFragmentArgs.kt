/*
 * Holds the two navigation arguments, a Balance and a chain string, and moves them into and out of
 * a Bundle or a SavedStateHandle. The writers store them under the keys "balance" and "chain", and
 * the readers look up those same keys, so the key strings must match on both sides. A Balance is
 * stored as a Parcelable when its class implements Parcelable, otherwise as a Serializable, and
 * any other class throws UnsupportedOperationException. Both arguments are required: the readers
 * throw IllegalArgumentException when a key is absent or its value is null.
 */
package me.selledex.uc.module.profile.deposit.monetization

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import me.selledex.uc.model.Balance

data class MonetizationFragmentArgs(
    val balance: Balance,
    val chain: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the Balance class and not the instance, so every call takes the
        // same branch. Parcelable is tested first, so a class implementing both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Balance::class.java)) {
            result.putParcelable("balance", this.balance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Balance::class.java)) {
            result.putSerializable("balance", this.balance as Serializable)
        } else {
            throw UnsupportedOperationException(Balance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The chain is always stored as a plain String under its own key.
        result.putString("chain", this.chain)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Balance::class.java)) {
            result.set("balance", this.balance as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Balance::class.java)) {
            result.set("balance", this.balance as Serializable)
        } else {
            throw UnsupportedOperationException(Balance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("chain", this.chain)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MonetizationFragmentArgs {
            // The class loader is set before any read so that a Parcelable Balance can be
            // unmarshalled with this class's loader.
            bundle.classLoader = MonetizationFragmentArgs::class.java.classLoader
            val __balance : Balance?
            if (bundle.containsKey("balance")) {
                if (Parcelable::class.java.isAssignableFrom(Balance::class.java)
                    || Serializable::class.java.isAssignableFrom(Balance::class.java)
                ) {
                    // The stored value is cast to Balance? whether it was written as a Parcelable
                    // or as a Serializable.
                    __balance = bundle.get("balance") as Balance?
                } else {
                    throw UnsupportedOperationException(Balance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } 
                // A key that is present but holds null is rejected in the same way as a missing
                // key.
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
            // Construction only happens after both values are checked to be non-null, so the data
            // class never holds a missing argument.
            return MonetizationFragmentArgs(balance=__balance, chain=__chain)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MonetizationFragmentArgs {
            val __balance : Balance?
            if (savedStateHandle.contains("balance")) {
                if (Parcelable::class.java.isAssignableFrom(Balance::class.java)
                    || Serializable::class.java.isAssignableFrom(Balance::class.java)
                ) {
                    // The typed get infers Balance? from the declared variable type.
                    __balance = savedStateHandle["balance"]
                } else {
                    throw UnsupportedOperationException(Balance::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } 
                if (__balance == null) {
                    throw IllegalArgumentException("Argument \"balance\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"balance\" is missing and does not have an android:defaultValue")
            }
            val __chain : String?
            if (savedStateHandle.contains("chain")) {
                // The chain is read through the same typed get, inferred as String?.
                __chain = savedStateHandle["chain"]
                if (__chain == null) {
                    throw IllegalArgumentException("Argument \"chain\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chain\" is missing and does not have an android:defaultValue")
            }
            return MonetizationFragmentArgs(balance=__balance, chain=__chain)
        }
    }
}

/*
 * Base callback for dialogs: subclasses override action, checkbox or onResult, whose default
 * bodies are empty.
 */
package me.selledex.uc.module.dialog

import android.os.Parcel
import android.os.Parcelable

open class DialogAction : Parcelable {
    open fun action() {}
    open fun checkbox(result: Boolean) {}
    open fun onResult(result: String) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one int that createFromParcel reads and discards. No subclass state is written,
        // so unparcelling always yields a plain DialogAction.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogAction> = Creator()
    }

    class Creator : Parcelable.Creator<DialogAction> {
        override fun createFromParcel(parcel: Parcel): DialogAction {
            parcel.readInt()
            return DialogAction()
        }

        override fun newArray(size: Int): Array<DialogAction?> {
            return arrayOfNulls(size)
        }
    }
}

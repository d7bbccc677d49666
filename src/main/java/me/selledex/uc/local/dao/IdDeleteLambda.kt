/*
 * Bundles two unrelated lambda bodies in one callable, chosen by kind. Kind 0 filters a Realm
 * query by the captured id, and any other kind launches a birthday-update continuation on the
 * captured dialog's lifecycle scope.
 */
package me.selledex.uc.local.dao

import androidx.lifecycle.lifecycleScope
import io.realm.RealmQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.module.dialog.changebirthday.ChangeBirthdayDialog
import me.selledex.uc.module.dialog.changebirthday.UpdateBirthdayContinuation
import me.selledex.uc.network.response.BirthdayUpdateState

// kind picks which of the bundled lambda bodies runs on the captured value
class IdDeleteLambda(val kind: Int, val captured: Any?) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        // Any kind other than 0 takes the else branch, and each branch casts captured and input
        // first, so a mismatched pairing throws ClassCastException.
        return if (kind == 0) {
            captured as String
            input as RealmQuery<*>
            input.equalTo("id", captured)
        } else {
            captured as ChangeBirthdayDialog
            input as BirthdayUpdateState
            // Runs on the main dispatcher and is tied to the dialog's lifecycle; invoke returns
            // Unit rather than the Job.
            captured.lifecycleScope.launch(Dispatchers.Main, block = UpdateBirthdayContinuation(captured, input))
            Unit
        }
    }
}

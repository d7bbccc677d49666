/*
 * Holds two lambda bodies behind one callable: kind 0 adds an id equality filter to a Realm query
 * using the captured string, and other kinds launch a missions update for the captured view model.
 */
package me.selledex.uc.local.dao

import androidx.lifecycle.viewModelScope
import io.realm.RealmQuery
import kotlinx.coroutines.launch
import me.selledex.uc.module.missionBoard.MissionBoardViewModel

// kind picks which of the bundled lambda bodies runs on the captured value
class IdQueryLambda(val kind: Int, val captured: Any?) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        return if (kind == 0) {
            captured as String
            input as RealmQuery<*>
            input.equalTo("id", captured)
        } else {
            captured as MissionBoardViewModel
            input as Pair<*, *>
            // viewModelScope cancels this update when the view model is cleared; the Pair is
            // handed over unchanged.
            captured.viewModelScope.launch(block = MissionBoardViewModel.MissionsUpdateAction(input, captured))
            Unit
        }
    }
}

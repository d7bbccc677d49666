/*
 * Handles a get-Ucoin click. It logs an analytics event, then either runs the navigation callback
 * and opens the mission board, or shows a dialog when the mission board may not be opened.
 */
package me.selledex.uc.module.profile.changeAvatar;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.selledex.uc.libs.analytics.Analytics;
import me.selledex.uc.module.missionBoard.MissionBoardActivity;

public final class UcoinRequiredCallback implements Function0<Unit> {
    public final Context context;
    public final Function0 onNavigate;
    public final State canOpenMissionBoard;
    public final MutableState showDialog;

    public UcoinRequiredCallback(Context context, Function0 onNavigate, State canOpenMissionBoard, MutableState showDialog) {
        this.context = context;
        this.onNavigate = onNavigate;
        this.canOpenMissionBoard = canOpenMissionBoard;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        new Analytics.Tracker().logEvent(this.context, "get_ucoin_clicked");
        // The state must hold a non-null Boolean, since it is unboxed here; false falls through to
        // the dialog.
        if ((Boolean) this.canOpenMissionBoard.getValue()) {
            // onNavigate runs before startActivity, and the Intent carries EXTRA_VIA set to
            // not_enough_ucoin_dm.
            this.onNavigate.invoke();
            Intent intent = new Intent(this.context, MissionBoardActivity.class).putExtra("EXTRA_VIA", "not_enough_ucoin_dm");
            this.context.startActivity(intent);
        } else {
            this.showDialog.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

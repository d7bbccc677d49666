/*
 * Stores every argument for the activity's Body call and replays them with the composer passed to
 * invoke, so Body can run again with the same values.
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.runtime.i3;

import java.util.List;

import kotlin.g0;

import me.selledex.uc.model.MatchUser;

public final class InstantMatchConfirmBodyContent implements kotlin.jvm.functions.p {
    public final InstantMatchConfirmActivity activity;
    public final MatchUser $selectedMatchUser;
    public final List $users;
    public final ConfirmUiState $confirmUiState;
    public final int $currentPosition;
    public final kotlin.jvm.functions.a $onBack;
    public final kotlin.jvm.functions.a $onCancel;
    public final kotlin.jvm.functions.a $onConfirm;
    public final kotlin.jvm.functions.a $onRetry;
    public final kotlin.jvm.functions.a $onDismiss;
    /**
     * Flags passed to the constructor. Unlike the other content classes here, this class keeps
     * them and forwards them.
     */
    public final int $$changed;

    public InstantMatchConfirmBodyContent(InstantMatchConfirmActivity instantMatchConfirmActivity, MatchUser matchUser, List list, ConfirmUiState confirmUiState, int i10, kotlin.jvm.functions.a aVar, kotlin.jvm.functions.a aVar2, kotlin.jvm.functions.a aVar3, kotlin.jvm.functions.a aVar4, kotlin.jvm.functions.a aVar5, int changed) {
        this.activity = instantMatchConfirmActivity;
        this.$selectedMatchUser = matchUser;
        this.$users = list;
        this.$confirmUiState = confirmUiState;
        this.$currentPosition = i10;
        this.$onBack = aVar;
        this.$onCancel = aVar2;
        this.$onConfirm = aVar3;
        this.$onRetry = aVar4;
        this.$onDismiss = aVar5;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) obj;
        // Bit 0 is set on the stored flags before they go to i3.b. For example, stored flags of 6
        // pass 7 and stored flags of 7 stay 7. The second invoke argument is ignored.
        int changedFlags = i3.b(this.$$changed | 1);
        // The arguments go to Body in the order the constructor received them, with the composer
        // and the computed flags last.
        this.activity.Body(this.$selectedMatchUser, this.$users, this.$confirmUiState, this.$currentPosition, this.$onBack, this.$onCancel, this.$onConfirm, this.$onRetry, this.$onDismiss, composer, changedFlags);
        return g0.a;
    }
}

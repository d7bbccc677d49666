/*
 * Supplies two callbacks in one Function1, chosen by kind, and each call returns Unit. Kind 0
 * turns profile data into the safe-mode chip list of the chat tendency fragment. Any other kind
 * shows an error toast for the wallet manager view model.
 */
package me.selledex.uc.module.profile.chattendency;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.databinding.FragmentChatTendencyBinding;
import me.selledex.uc.libs.extension.NormalExtensionsKt;
import me.selledex.uc.libs.extension.ToastExtensionKt;
import me.selledex.uc.libs.extension.ViewExtensionsKt;
import me.selledex.uc.model.Me;
import me.selledex.uc.model.SafeModeCode;
import me.selledex.uc.module.profile.ProfileMeDataModel;
import me.selledex.uc.module.walletmanager.WalletManagerViewModel;

public final class ChatTendencyObserver implements Function1 {
    // Selects which of the two callbacks this instance performs
    public final int kind;
    /**
     * Holds a ChatTendencyFragment for kind 0 and a WalletManagerViewModel.ViewModel otherwise;
     * the value passed to invoke must match, as a ProfileMeDataModel or a Throwable.
     */
    public final Object target;

    public ChatTendencyObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ProfileMeDataModel profileMeDataModel = (ProfileMeDataModel) value;
                ChatTendencyFragment chatTendencyFragment = (ChatTendencyFragment) this.target;
                Me me = profileMeDataModel.getMe();
                List<SafeModeCode> entries = SafeModeCode.getEntries();
                // entries is a collection, so its size sets the capacity; the 10 is used only when
                // the argument is not a collection.
                ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator<SafeModeCode> it = entries.iterator();
                while (it.hasNext()) {
                    // Labels follow enum order, so a label's position equals the index that is
                    // later marked as checked.
                    labels.add(chatTendencyFragment.getString(it.next().getStringId()));
                }
                String safeModeCode = me.getSafeModeCode();
                // A user with no stored code is shown with NEUTRAL_ON_NSFW selected.
                if (safeModeCode == null) {
                    safeModeCode = SafeModeCode.NEUTRAL_ON_NSFW.getValue();
                }
                // checkedSafeModeInt is stored even when the binding is null, so the selection survives
                // until the chips are next built.
                chatTendencyFragment.setCheckedSafeModeInt$app_release(SafeModeCode.Companion.getIndexByValue(safeModeCode));
                FragmentChatTendencyBinding binding = chatTendencyFragment.getBinding$app_release();
                if (binding != null) {
                    // Exactly one chip, at the stored index, is passed as checked.
                    ViewExtensionsKt.populateChips(binding.safeModeTagsChipGroup, labels, CollectionsKt.listOf(chatTendencyFragment.getCheckedSafeModeInt$app_release()), true, null);
                }
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) value;
                WalletManagerViewModel.ViewModel walletManagerViewModel = (WalletManagerViewModel.ViewModel) this.target;
                // Uses the application context, so the toast does not need a live activity.
                Context applicationContext = walletManagerViewModel.getApplication().getApplicationContext();
                // Cancellations pass silently; any other error is shown as a long toast, with an
                // empty prefix handed to the formatter.
                if (!NormalExtensionsKt.isCancellation(throwable)) {
                    ToastExtensionKt.showLongToastShort(applicationContext, NormalExtensionsKt.formatErrorMessage("", throwable));
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * A Runnable that picks one of four deferred actions by the tag a given at construction and reads
 * its two stored objects as that action's arguments. Because run takes no parameters, everything
 * the action needs must be captured up front, so an instance can be posted to any executor or
 * handler. Tag 0 delivers a GetCredentialResponse to a CredentialManagerCallback through the
 * restore-credential controller, and tags 1 and 2 forward to static helpers.
 */
package androidx.credentials.playservices.controllers.blockstore.getrestorecredential;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.ironsource.Aa;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import me.selledex.uc.databinding.ItemChatRoomMessageQuickReplyBinding;
import me.selledex.uc.model.QuickReply;

public final class d implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public d(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any tag other than 0, 1 or 2 reaches the default branch, so tag 3 and also, for example,
        // tag 7 both run the quick-reply binding step.
        switch (this.a) {
            case 0:
                CredentialProviderGetRestoreCredentialController.d((CredentialManagerCallback) this.b, (GetCredentialResponse) this.c);
                return;
            case 1:
                MaxFullscreenAdImpl.b.c((MaxFullscreenAdImpl.b) this.b, (MaxAd) this.c);
                return;
            case 2:
                Aa.n((Aa) this.b, (LevelPlayBannerAdViewListener) this.c);
                return;
            default:
                ItemChatRoomMessageQuickReplyBinding itemChatRoomMessageQuickReplyBinding = (ItemChatRoomMessageQuickReplyBinding) this.b;
                QuickReply item = (QuickReply) this.c;
                // Copies the quick reply's title into the binding's text view; because this
                // touches a view, the runnable has to run on the thread that owns that view.
                itemChatRoomMessageQuickReplyBinding.text.setText(item.getTitle());
                return;
        }
    }
}

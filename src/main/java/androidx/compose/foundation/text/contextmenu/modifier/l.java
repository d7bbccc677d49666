/*
 * Implements a two-way Function1 selected by tag a. Tag 0 visits r2 nodes reached through a
 * context-menu traverse key: an a node hands its o field to the captured m, an e node calls the
 * captured callback with null, and any other node type throws. Other tags delegate to
 * CreatePasswordCredentialController.p with the captured cancellation signal and controller plus
 * the credential handle passed in.
 */
package androidx.compose.foundation.text.contextmenu.modifier;

import android.os.CancellationSignal;

import androidx.compose.ui.node.r2;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;

import kotlin.jvm.functions.Function1;

public final class l implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public l(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                r2 node = (r2) obj;
                m builderInvoker = (m) this.b;
                _a callback = (_a) this.c;
                if (node instanceof a) {
                    builderInvoker.invoke(((a) node).o);
                } else {
                    if (!(node instanceof e)) {
                        throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    callback.invoke(null);
                }
                // Tag 0 returns TRUE for every node it accepts; a node of an unexpected type
                // leaves through the exception instead, so nothing is returned for it.
                return Boolean.TRUE;
            default:
                CancellationSignal cancellationSignal = (CancellationSignal) this.b;
                return CreatePasswordCredentialController.p(cancellationSignal, (CreatePasswordCredentialController) this.c, (CreateCredentialHandle) obj);
        }
    }
}

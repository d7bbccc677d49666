/*
 * A Runnable with a tag a and two stored objects, where the tag selects one of four deferred
 * actions and fixes how b and c are cast. Tag 0 hands a CreateCredentialException to the
 * digital-credential controller, and tag 2 passes a WebView and a string to a static helper.
 */
package androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential;

import android.webkit.WebView;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.media3.common.util.v0;
import androidx.media3.exoplayer.audio.d0;
import androidx.media3.exoplayer.w0;

import com.applovin.impl.p8;
import com.ironsource.Ya;
import com.unity3d.mediation.LevelPlayAdError;

public final class e implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public e(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                CreateDigitalCredentialController.j((CreateDigitalCredentialController) this.b, (CreateCredentialException) this.c);
                return;
            case 1: {
                // Tag 1 reaches its target through the captured object's field b and that target's
                // enclosing instance this$0, then hands the exception to y on its field s.
                d0 source = (d0) this.b;
                Exception exception = (Exception) this.c;
                w0.b target = source.b;
                String ignored = v0.a_4;
                target.this$0.s.y(exception);
                return;
            }
            case 2:
                p8.d((WebView) this.b, (String) this.c);
                return;
            default:
                // In this branch the roles swap: c is the Ya and b is the LevelPlayAdError, so
                // callers must pass them in that order.
                Ya.p((Ya) this.c, (LevelPlayAdError) this.b);
                return;
        }
    }
}

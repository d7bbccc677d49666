/*
 * Dispatches on index a: 0 calls ComponentActivity.K, 1 calls
 * CreatePublicKeyCredentialController.c, 2 calls e2.b, and any other index calls kb.j, each with
 * the stored object cast to that type.
 */
package androidx.activity;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.inmobi.media.e2;
import com.ironsource.kb;

// Runs the body selected by the index passed at construction.
public final class i
    implements Runnable
{

    @Override
    public final void run()
    {
        switch(a)
        {
        default:
            kb.j((kb)b);
            return;

        case 0:
            ComponentActivity.K((ComponentActivity)b);
            return;

        case 1:
            CreatePublicKeyCredentialController.c((CreatePublicKeyCredentialController)b);
            return;

        case 2:
            e2.b((e2)b);
            return;
        }
    }

    public final int a;
    public final Object b;

    /**
     * The object comes first and the index second, while j takes the index first.
     */
    public i(Object obj, int index)
    {
        a = index;
        b = obj;
    }
}

/*
 * Dispatches on index a: 0 calls ComponentActivity.H, 1 calls e2.c, 2 calls the static lifecycle
 * b, and any other index calls w2.a, each with the stored object cast to match.
 */
package androidx.activity;

import com.inmobi.media.e2;
import com.vungle.ads.internal.w2;

// Runs the body selected by the index passed at construction.
public final class m
    implements Runnable
{

    @Override
    public final void run()
    {
        switch(a)
        {
        default:
            w2.a((w2)b_3);
            return;

        case 0:
            ComponentActivity.H((ComponentActivity)b_3);
            return;

        case 1:
            e2.c((e2)b_3);
            return;

        case 2:
            com.ironsource.lifecycle.b.b((com.ironsource.lifecycle.b)b_3);
            return;
        }
    }

    public final int a;
    public final Object b_3;

    public m(Object obj, int i)
    {
        a = i;
        b_3 = obj;
    }
}

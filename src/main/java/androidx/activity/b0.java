/*
 * Dispatches on index a over object b: index 0 calls c0.a, index 1 calls e.b, and any other index
 * posts a d0 task built from b to a main-looper handler.
 */
package androidx.activity;

import android.os.Handler;
import android.os.Looper;

// Runs the body selected by the index passed at construction.
public final class b0
    implements Runnable
{

    @Override
    public final void run()
    {
        switch(a)
        {
        default:
        {
            com.skydoves.balloon.l balloon = (com.skydoves.balloon.l)b;
            Handler handler = new Handler(Looper.getMainLooper());
            com.applovin.impl.sdk.d0 task = new com.applovin.impl.sdk.d0(balloon, 1);
            com.skydoves.balloon.l.a unused = balloon.b_3;
            // A zero delay still queues the task behind messages already waiting on the main
            // thread instead of running it inline, so run may be called from any thread.
            handler.postDelayed(task, 0L);
            return;
        }

        case 0:
            c0.a((c0)b);
            return;

        case 1:
            com.applovin.impl.sdk.e.b((com.applovin.impl.sdk.e)b);
            return;
        }
    }

    public final int a;
    public final Object b;

    public b0(Object obj, int i)
    {
        a = i;
        b = obj;
    }
}

/*
 * Dispatches on index a: 0 runs the pending task of a ComponentActivity.e once, and any other
 * index passes a new q over scheduler r to r.d.b.
 */
package androidx.activity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.q;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.r;

// Runs the body selected by the index passed at construction.
public final class v
    implements Runnable
{

    @Override
    public final void run()
    {
        switch(a)
        {
        default:
        {
            r scheduler = (r)b;
            scheduler.d.b(new q(scheduler));
            return;
        }

        case 0:
        {
            ComponentActivity.e e1 = (ComponentActivity.e)b;
            Runnable task = e1.b;
            if(task != null)
            {
                task.run();
                // b is cleared only after run returns, so a task that throws stays pending; a null
                // b means nothing is left to run.
                e1.b = null;
            }
            return;
        }
        }
    }

    public final int a;
    public final Object b;

    public v(Object obj, int i)
    {
        a = i;
        b = obj;
    }
}

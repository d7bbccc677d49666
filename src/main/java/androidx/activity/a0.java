/*
 * Dispatches on index a over object b: index 0 returns a new w0 built around a b0 runnable over
 * the c0 host, index 1 checks a work continuation for cycles and then processes it in one database
 * transaction, and any other index returns ServiceProvider.b3 of a registry. Each branch casts b,
 * so the caller must pair each index with the matching object type, or invoke fails with
 * ClassCastException.
 */
package androidx.activity;

import androidx.work.impl.WorkDatabase;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the body selected by the index passed at construction.
public final class a0
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch(a)
        {
        default:
            return ServiceProvider.b3((ServicesRegistry)b);

        case 0:
        {
            c0 host = (c0)b;
            // Index 0 makes the b0 call c0.a on this same host when it runs.
            return new w0(new b0(host, 0));
        }

        case 1:
        {
            androidx.work.impl.c0 continuation = (androidx.work.impl.c0)b;
            String tag = androidx.work.impl.utils.h.a;
            androidx.work.impl.a1 workManager = continuation.b;
            HashSet hashset = new HashSet();
            hashset.addAll(continuation.e);
            HashSet prerequisites = androidx.work.impl.c0.M1(continuation);
            boolean hasCycle = false;
            // Stops at the first id of continuation.e that is also in the set from M1; with e =
            // {x, y} and that set holding y, hasCycle turns true on y.
            for(Iterator iterator = hashset.iterator(); iterator.hasNext();)
            {
                if(prerequisites.contains((String)iterator.next()))
                {
                    hasCycle = true;
                    break;
                }
            }

            if(!hasCycle)
            {
                hashset.removeAll(continuation.e);
            }
            if(!hasCycle)
            {
                WorkDatabase workdatabase = workManager.c;
                androidx.work.c configuration = workManager.b;
                // setTransactionSuccessful is reached only if both utility calls return normally,
                // so a throw lets the finally block end the transaction uncommitted, and the
                // exception then skips scheduling.
                workdatabase.beginTransaction();
                boolean needsScheduling;
                try
                {
                    androidx.work.impl.utils.i.a(workdatabase, configuration, continuation);
                    needsScheduling = androidx.work.impl.utils.h.a(continuation);
                    workdatabase.setTransactionSuccessful();
                }
                finally
                {
                    workdatabase.endTransaction();
                }
                // Scheduling starts only after the transaction has ended, and only when h.a
                // returned true.
                if(needsScheduling)
                {
                    androidx.work.impl.u.b(configuration, workManager.c, workManager.e);
                }
            } else
            {
                throw new IllegalStateException((new StringBuilder("WorkContinuation has cycles (")).append(continuation).append(")").toString());
            }
            return Unit.INSTANCE;
        }
        }
    }

    public final int a;
    public final Object b;

    public a0(Object obj, int i)
    {
        a = i;
        b = obj;
    }
}

/*
 * Dispatches on index a with two stored objects b and c: index 0 passes both to
 * ComponentActivity.B, index 1 ends the JobService job described by c, index 2 passes both to
 * kb.i, and any other index calls p.a with b as a String and c as a function.
 */
package androidx.activity;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.ironsource.kb;
import com.unity3d.mediation.LevelPlayAdError;
import com.vungle.ads.internal.util.p;

// Runs the body selected by the index passed at construction.
public final class j
    implements Runnable
{

    @Override
    public final void run()
    {
        switch(a)
        {
        default:
            p.a((String)b, (kotlin.jvm.functions.l)c);
            return;

        case 0:
            ComponentActivity.B((ComponentActivity)b, (w0)c);
            return;

        case 1:
        {
            JobService service = (JobInfoSchedulerService)b;
            JobParameters parameters = (JobParameters)c;
            int unused = JobInfoSchedulerService.a_4;
            // Passing false tells the system the job is done and must not be rescheduled.
            service.jobFinished(parameters, false);
            return;
        }

        case 2:
            kb.i((kb)b, (LevelPlayAdError)c);
            return;
        }
    }

    public final int a;
    public final Object b;
    public final Object c;

    public j(int i, Object obj, Object obj1)
    {
        a = i;
        b = obj;
        c = obj1;
    }
}

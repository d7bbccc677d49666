/*
 * Forwards each lifecycle event, with the stored w0 and ComponentActivity, to ComponentActivity.F.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class k
    implements LifecycleEventObserver
{

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event)
    {
        ComponentActivity.F(a, b, owner, event);
    }

    /**
     * The activity comes first here but is stored in b, while the w0 goes in a, the order F
     * receives.
     */
    public k(ComponentActivity componentactivity, w0 dispatcher)
    {
        a = dispatcher;
        b = componentactivity;
    }

    public final w0 a;
    public final ComponentActivity b;
}

/*
 * Wraps one object a for two interfaces: accept ignores the Throwable and resets a y1's c field to
 * a fixed maybe constant, and b evaluates a two-part curve from e0 parameters.
 */
package androidx.activity;

import com.google.firebase.inappmessaging.internal.y1;

public final class v0
    implements androidx.compose.ui.graphics.colorspace.o, io.reactivex.functions.Consumer
{

    @Override
    public void accept(Object obj)
    {
        y1 target = (y1)a;
        obj = (Throwable)obj;
        target.c = (io.reactivex.i)io.reactivex.internal.operators.maybe.d.a;
    }

    @Override
    public double b(double d)
    {
        androidx.compose.ui.graphics.colorspace.e0 params = (androidx.compose.ui.graphics.colorspace.e0)a;
        // Inputs at or above e*d go through the power part, and lower inputs are divided by d;
        // with a=2, b=1, c=0, d=2, e=0.25, 0.81 gives 0.9 and 0.4 gives 0.2.
        if(d >= params.e * params.d)
            return (Math.pow(d, 1.0D / params.a) - params.c) / params.b;
        else
            return d / params.d;
    }

    public final Object a;

    public v0(Object obj)
    {
        a = obj;
    }
}

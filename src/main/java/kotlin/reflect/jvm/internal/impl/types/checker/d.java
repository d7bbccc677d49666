/*
 * Declares a two-argument boolean test on c0 values, a nested one on y0 values, and a constant a_4
 * taken from l.a.b after touching l.b.
 */
package kotlin.reflect.jvm.internal.impl.types.checker;

import kotlin.reflect.jvm.internal.impl.types.c0;
import kotlin.reflect.jvm.internal.impl.types.y0;

public interface d {
  public static final m a_4 = begin$a_4();

  static m begin$a_4() {
    l.b.getClass();
    return l.a.b;
  }

  boolean a(c0 first, c0 second);

  public interface a {
    boolean a(y0 first, y0 second);
  }
}

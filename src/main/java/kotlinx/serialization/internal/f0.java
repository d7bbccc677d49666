/*
 * When invoked, reads the enum constants held by a and builds an e0 named b and sized to their
 * count, adding each constant's name() in array order with false.
 */
package kotlinx.serialization.internal;

public final class f0 implements kotlin.jvm.functions.Function0 {
  public final g0 a;
  public final String b;

  public f0(g0 enumHolder, String serialName) {
    this.a = enumHolder;
    this.b = serialName;
  }

  @Override
  public final Object invoke() {
    g0 holder = a;
    // Throws NullPointerException here if a is null.
    holder.getClass();
    Enum[] values = holder.a;
    int length = values.length;
    String serialName = this.b;
    u1 builder = new e0(serialName, length);
    for (Enum entry : values) {
      builder.j(entry.name(), false);
    }
    return builder;
  }
}

/*
 * When invoked, builds and returns an array of a descriptors, the i-th named by b, a dot and
 * c.e[i], each with kind k.d.a and an empty child array.
 */
package kotlinx.serialization.internal;

public final class d0 implements kotlin.jvm.functions.Function0 {
  public final int a;
  public final String b;
  public final e0 c;

  public d0(int count, String namePrefix, e0 holder) {
    this.a = count;
    this.b = namePrefix;
    this.c = holder;
  }

  @Override
  public final Object invoke() {
    int count = this.a;
    kotlinx.serialization.descriptors.e[] descriptors = new kotlinx.serialization.descriptors.e[count];
    for (int i = 0; i < count; i++) {
      // With b "Color" and c.e[0] "RED" this gives "Color.RED"; an a larger than c.e's length
      // throws ArrayIndexOutOfBoundsException.
      descriptors[i] = kotlinx.serialization.descriptors.i.e(b + "." + c.e[i], kotlinx.serialization.descriptors.k.d.a,
          new kotlinx.serialization.descriptors.e[0]);
    }
    return descriptors;
  }
}

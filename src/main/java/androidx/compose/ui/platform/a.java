/*
 * Runnable that picks its action by an int tag. Tag 0 casts the held object to b and calls its
 * c(). Any other tag passes the object to the static D method of z1.
 */
package androidx.compose.ui.platform;

public final class a implements Runnable {
    public final int a;
    public final Object b_3;

    public a(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object obj = this.b_3;
        switch (i) {
            case 0:
                b owner = (b) obj;
                int i2 = b.j;
                owner.c();
                return;
            default:
                com.applovin.impl.z1.D((com.applovin.impl.z1) obj);
                return;
        }
    }
}

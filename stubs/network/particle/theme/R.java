// Stand-in for the Particle Network SDK (network.particle:*, not served): the theme attribute its
// screens take their accent color from, here the platform's accent attribute.
package network.particle.theme;

public final class R {
    public static final class attr {
        public static final int pnAccent = android.R.attr.colorAccent;
    }
}

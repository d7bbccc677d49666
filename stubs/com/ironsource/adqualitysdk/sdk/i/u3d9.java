// Stand-in for the ironSource Ad Quality SDK (com.ironsource:adqualitysdk, not served): the one method of
// its (optimiser-named) class that the code calls, which joins three strings through the given builder.
package com.ironsource.adqualitysdk.sdk.i;

public final class u3d9 {
    private u3d9() {
    }

    public static String ﾒ(String first, String second, StringBuilder builder, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}

/*
 * Holds drawable resource ids as static int constants, assigned once in the static initializer
 * before any read of the nested class.
 */
package com.valtatix.modalcore;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_wallet_connect_logo;
        public static final int ic_wallet_connect_qr_logo;

        static {
            ic_wallet_connect_logo = 2131232015;
            ic_wallet_connect_qr_logo = 2131232016;
        }

        private drawable() {}
    }
}

package com.solsato.lib.liveness;

public final class R {
    private R() {}
}

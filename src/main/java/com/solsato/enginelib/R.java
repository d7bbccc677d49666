package com.solsato.enginelib;

public final class R {
    private R() {}
}

package com.solsato.lib;

public final class R {
    private R() {}
}

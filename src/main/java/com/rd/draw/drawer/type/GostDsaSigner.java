/*
 * Signs and verifies under the name ECGOST3410, doing the final arithmetic on BigIntegers modulo
 * the order held in the key's domain. init must run first. It stores the key in keyParameters and,
 * for signing, the random source in random, which a reads to draw nonces. The two-argument
 * constructor fills those same fields with a Paint and IndicatorData instead.
 */
package com.rd.draw.drawer.type;

import android.graphics.Paint;

import com.rd.draw.data.IndicatorData;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.n;
import org.bouncycastle.crypto.o;
import org.bouncycastle.crypto.params.a0;
import org.bouncycastle.crypto.params.b0;
import org.bouncycastle.crypto.params.b1;
import org.bouncycastle.crypto.params.v;
import org.bouncycastle.crypto.params.y;

public class GostDsaSigner implements o {
    public Object keyParameters;
    public Object random;

    public GostDsaSigner(Paint paint, IndicatorData indicatorData) {
        this.keyParameters = paint;
        this.random = indicatorData;
    }

    @Override
    public BigInteger[] a(byte[] message) {
        // The message bytes pass through org.bouncycastle.util.a.t, and the result is read as a
        // non-negative big-endian integer e.
        byte[] reversed = org.bouncycastle.util.a.t(message);
        BigInteger e = new BigInteger(1, reversed);
        y key = (y) this.keyParameters;
        v domain = key.b_3;
        BigInteger order = domain.d;
        BigInteger privateKey = ((a0) key).c;
        androidx.compose.runtime.composer.gapbuffer.changelist.j multiplier = new org.bouncycastle.math.ec.h();
        // Retry with a fresh nonce until both r and s are non-zero
        while (true) {
            // The nonce has as many bits as the order and comes from the random source set by
            // init. A zero nonce is skipped and the loop draws again.
            BigInteger nonce = org.bouncycastle.util.b.e(order.bitLength(), (SecureRandom) this.random);
            BigInteger zero = org.bouncycastle.math.ec.b.o9;
            if (!nonce.equals(zero)) {
                org.bouncycastle.math.ec.g point = multiplier.H1(domain.c, nonce).p();
                point.b();
                BigInteger r = point.b_3.t().mod(order);
                if (!r.equals(zero)) {
                    // s = (nonce*e + privateKey*r) mod order. For example, order 7, nonce 3, e 4,
                    // privateKey 2 and r 5 give (12+10) mod 7 = 1.
                    BigInteger s = nonce.multiply(e).add(privateKey.multiply(r)).mod(order);
                    if (!s.equals(zero)) {
                        return new BigInteger[]{r, s};
                    }
                }
            }
        }
    }

    @Override
    public boolean b(BigInteger r, BigInteger s, byte[] message) {
        byte[] reversed = org.bouncycastle.util.a.t(message);
        BigInteger e = new BigInteger(1, reversed);
        BigInteger order = ((y) this.keyParameters).b_3.d;
        BigInteger one = org.bouncycastle.math.ec.b.p9;
        // r and s must each lie in [1, order-1]. Anything outside is rejected before any point
        // work.
        if (r.compareTo(one) < 0 || r.compareTo(order) >= 0 || s.compareTo(one) < 0 || s.compareTo(order) >= 0) {
            return false;
        }
        BigInteger inverse = org.bouncycastle.util.b.l(order, e);
        BigInteger z1 = s.multiply(inverse).mod(order);
        // order-r equals -r modulo order, so z2 is -r*inverse mod order. For example, order 7 and
        // r 5 give the factor 2.
        BigInteger z2 = order.subtract(r).multiply(inverse).mod(order);
        y key = (y) this.keyParameters;
        org.bouncycastle.math.ec.g point = org.bouncycastle.math.ec.a.g(key.b_3.c, z1, ((b0) key).c, z2).p();
        // When l() reports true for the combined point, verification fails without comparing
        // against r.
        if (point.l()) {
            return false;
        }
        point.b();
        return point.b_3.t().mod(order).equals(r);
    }

    @Override
    public BigInteger getOrder() {
        return ((y) this.keyParameters).b_3.d;
    }

    @Override
    public void init(boolean forSigning, org.bouncycastle.crypto.h parameters) {
        y key;
        if (forSigning) {
            if (parameters instanceof b1) {
                b1 withRandom = (b1) parameters;
                this.random = withRandom.a;
                parameters = withRandom.b;
            } else {
                this.random = n.b();
            }
            key = (a0) parameters;
        } else {
            key = (b0) parameters;
        }
        this.keyParameters = key;
        n.a(com.google.android.gms.common.g.b("ECGOST3410", (y) this.keyParameters, forSigning));
    }

    public GostDsaSigner() {
    }
}

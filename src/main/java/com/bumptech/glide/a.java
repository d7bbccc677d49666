/*
 * An a equals only another a for which the inherited equals also holds.
 */
package com.bumptech.glide;

public final class a<TranscodeType> extends q<a<TranscodeType>, TranscodeType> {
    @Override
    public final boolean equals(Object o) {
        return (o instanceof a) && super.equals(o);
    }
}

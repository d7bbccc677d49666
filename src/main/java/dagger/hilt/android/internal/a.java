/*
 * Two unrelated static helpers: one fills an int array with a two-level Huffman decoding table
 * from per-symbol code lengths, and the other unwraps ContextWrapper layers until it reaches the
 * Application.
 */
package dagger.hilt.android.internal;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

public final class a {
    /**
     * Builds a two-level Huffman lookup table into {@code codeEntries} starting at
     * {@code tableOffset}, using {@code bitCount} bits for the root table.
     */
    public static void a(int tableOffset, int bitCount, int codeLengthCount, int[] codeEntries, int[] codeLengths) {
        // This array receives the symbols in canonical order, sorted by code length and then by
        // symbol index; symbols of length 0 are left out.
        int[] sortedSymbols = new int[codeLengthCount];
        int[] lengthCounts = new int[16];
        int[] offsets = new int[16];
        int symbolIndex = 0;
        for (int i = 0; i < codeLengthCount; i++) {
            // Each length must be in 0..15, or the index runs past the 16-slot count array.
            lengthCounts[codeLengths[i]]++;
        }
        offsets[1] = 0;
        // offsets[len] becomes the first slot for codes of that length; for example, one code of
        // length 1 and two of length 2 give offsets 0, 1 and 3.
        for (int length = 1; length < 15; length++) {
            offsets[length + 1] = offsets[length] + lengthCounts[length];
        }
        for (int i = 0; i < codeLengthCount; i++) {
            int length = codeLengths[i];
            if (length != 0) {
                // The post-increment moves each offset to the end of its group, so afterwards
                // offsets[15] equals the number of symbols with a nonzero length.
                sortedSymbols[offsets[length]++] = i;
            }
        }
        int tableSize = 1 << bitCount;
        // With exactly one coded symbol, every root slot holds that bare symbol with a length
        // field of 0.
        if (offsets[15] == 1) {
            for (int i = 0; i < tableSize; i++) {
                codeEntries[tableOffset + i] = sortedSymbols[0];
            }
            return;
        }
        // key is the current code in bit-reversed order, because the table is indexed by the next
        // bits read with the least significant bit first; step equals 1 << length.
        int key = 0;
        int step = 2;
        for (int length = 1; length <= bitCount; length++) {
            while (lengthCounts[length] > 0) {
                // The entry packs the code length into the high 16 bits and the symbol into the
                // low 16 bits.
                int entry = length << 16 | sortedSymbols[symbolIndex];
                symbolIndex++;
                int fill = tableSize;
                // This fills every root slot whose low length bits equal key; for example, with
                // bitCount 3, length 1 and key 0 it fills slots 6, 4, 2 and 0.
                do {
                    fill -= step;
                    codeEntries[tableOffset + key + fill] = entry;
                } while (fill > 0);
                // Together with the next step, this adds one to the bit-reversed code; for
                // example, at length 2, key 1 becomes 3.
                int bit = 1 << (length - 1);
                while ((key & bit) != 0) {
                    bit >>= 1;
                }
                key = (key & (bit - 1)) + bit;
                lengthCounts[length]--;
            }
            step <<= 1;
        }
        // Codes longer than the root bits go into second-level tables.
        int mask = tableSize - 1;
        // Starting at -1 makes the first long code always open a sub-table.
        int lastLow = -1;
        int length = bitCount + 1;
        int subStep = 2;
        int subTableSize = tableSize;
        int subTableStart = tableOffset;
        while (length <= 15) {
            while (lengthCounts[length] > 0) {
                // Codes that share their first bitCount bits share a sub-table, so a new low value
                // opens a new sub-table placed right after the previous one.
                int low = key & mask;
                if (low != lastLow) {
                    subTableStart += subTableSize;
                    int subLength = length;
                    // The sub-table size starts at 2^(length-bitCount) slots and subtracts the
                    // codes of each length, doubling for every extra bit, until those codes fill
                    // it; for example, with bitCount 8 and two codes of length 9, the remainder is
                    // 0 and the sub-table has 1 bit.
                    int remaining = 1 << (length - bitCount);
                    while (subLength < 15) {
                        remaining -= lengthCounts[subLength];
                        if (remaining <= 0) {
                            break;
                        }
                        subLength++;
                        remaining <<= 1;
                    }
                    int subBits = subLength - bitCount;
                    subTableSize = 1 << subBits;
                    // The root slot becomes a link whose low bits hold the distance from that slot
                    // to the sub-table and whose high bits hold the total bits to consume.
                    codeEntries[tableOffset + low] = ((subTableStart - tableOffset) - low) | ((subBits + bitCount) << 16);
                    lastLow = low;
                }
                // key >> bitCount gives the code's bits past the root, which index into the
                // sub-table.
                int base = subTableStart + (key >> bitCount);
                int fill = subTableSize;
                // A sub-table entry records only the bits beyond the root in its length field.
                int entry = (length - bitCount) << 16 | sortedSymbols[symbolIndex];
                symbolIndex++;
                do {
                    fill -= subStep;
                    codeEntries[base + fill] = entry;
                } while (fill > 0);
                int bit = 1 << (length - 1);
                while ((key & bit) != 0) {
                    bit >>= 1;
                }
                key = (key & (bit - 1)) + bit;
                lengthCounts[length]--;
            }
            length++;
            // subStep stays equal to 1 << (length - bitCount), the spacing between repeats of a
            // code inside its sub-table.
            subStep <<= 1;
        }
    }

    /**
     * Returns the Application by checking the context itself and then each base context in turn,
     * and throws IllegalStateException when the chain ends without one.
     */
    public static Application b(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context current = context;
        // The loop stops when a base context is not a ContextWrapper, and a null base context also
        // ends it because instanceof is false for null.
        while (current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
            if (current instanceof Application) {
                return (Application) current;
            }
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }
}

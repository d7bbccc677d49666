/*
 * Static helpers for building strings. One writes the prefix, then the long in decimal form, then
 * the suffix. The other registers an algorithm with a provider and starts a builder from a label.
 */
package androidx.compose.runtime.snapshots;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class a0 {

    public static StringBuilder a(long hexId, String prefix, String suffix) {
        StringBuilder label = new StringBuilder(prefix);
        label.append(hexId);
        return label.append(suffix);
    }

    public static StringBuilder b(String category, String algoName, String algoFullName, String algoLabel, ConfigurableProvider provider) {
        // The provider maps algoFullName to category and algoName joined with no separator.
        provider.addAlgorithm(algoFullName, category + algoName);
        return new StringBuilder(algoLabel);
    }
}

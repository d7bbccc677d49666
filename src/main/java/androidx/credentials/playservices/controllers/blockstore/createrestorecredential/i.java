/*
 * Pairs an empty listener event with two helpers. One registers an algorithm under an OID and
 * starts a message with a prefix; the other finishes that message.
 */
package androidx.credentials.playservices.controllers.blockstore.createrestorecredential;

import androidx.media3.common.util.ListenerSet;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class i implements ListenerSet.Event {

    @Override
    public void invoke(Object listener) {
        // Nothing is sent to the listener.
    }

    public static StringBuilder b(ConfigurableProvider provider, String type, String className, String prefix, ASN1ObjectIdentifier oid) {
        provider.addAlgorithm(type, oid, className);
        return new StringBuilder().append(prefix);
    }

    /**
     * Appends the error message to the builder itself. For example, a builder holding "bad: " and
     * the message "key" gives "bad: key", and a null message appends the text null.
     */
    public static String a(Exception error, StringBuilder prefix) {
        prefix.append(error.getMessage());
        return prefix.toString();
    }
}

// Stand-in for the Galdelia attribution/analytics SDK (com.galdelia.android, not served). It answers
// like a device with no network: connect never reaches the server, and events and transactions stay
// queued on the instance, unsent.
package com.galdelia.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GaldeliaSDK {

    public enum AppStoreType { googleplay }

    private static GaldeliaSDK instance;

    private final String apiKey;
    private AppStoreType appStore;
    private String customerUserId;
    private final List<String> pending = new ArrayList<>();

    private GaldeliaSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    /** One instance per process; a missing context or key throws, as no session can be made. */
    public static synchronized GaldeliaSDK getInstance(Context context, String apiKey) {
        if (context == null || apiKey == null) throw new IllegalArgumentException("context and apiKey are required");
        if (instance == null || !instance.apiKey.equals(apiKey)) instance = new GaldeliaSDK(apiKey);
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    /** No network: the session is not opened and queued items stay queued. */
    public void connect() {
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void transaction(String productId, String currencyCode, int quantity, double price, String transactionId, String receipt) {
        pending.add("transaction " + productId + " " + quantity + " x " + price + " " + currencyCode + " " + transactionId);
    }

    public void eventWithName(String eventName) {
        pending.add("event " + eventName);
    }
}

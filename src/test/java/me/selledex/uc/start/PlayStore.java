package me.selledex.uc.start;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.*;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.selledex.uc.manager.StoreManager;

/**
 * Stand-in for Google Play's billing, which Robolectric can't reach: it connects and answers its own
 * subscription (or one-time) catalogue (product id -> price in USD), and a billing flow ends unpaid, as a user who cancels
 * in Play's sheet, unless the test has set it paid: then Play delivers a purchase not yet acknowledged.
 */
final class PlayStore extends BillingClient {
    private static final BillingResult OK = result(BillingResponseCode.OK);
    private final Map<String, String> catalogue;
    private int state;
    boolean paid;
    /** The catalogue's products are bought once (in-app), not subscribed to. */
    boolean oneTime;
    /** The products whose billing flow the app launched, in order. */
    final List<String> launched = new ArrayList<>();

    private PlayStore(Map<String, String> catalogue) {
        this.catalogue = catalogue;
    }

    /** Puts the stand-in in the app's StoreManager in place of the client that can't reach Play. */
    static PlayStore install(Map<String, String> catalogue) throws ReflectiveOperationException {
        PlayStore play = new PlayStore(catalogue);
        Field client = StoreManager.class.getDeclaredField("billingClient");
        client.setAccessible(true);
        client.set(StoreManager.instance, play);
        return play;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Override public void startConnection(BillingClientStateListener listener) {
        state = ConnectionState.CONNECTED;
        listener.onBillingSetupFinished(OK);
    }

    @Override public int getConnectionState() { return state; }
    @Override public boolean isReady() { return state == ConnectionState.CONNECTED; }
    @Override public void endConnection() { state = ConnectionState.CLOSED; }

    @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        try {
            Constructor<ProductDetails> make = ProductDetails.class.getDeclaredConstructor(String.class);
            make.setAccessible(true);
            for (Map.Entry<String, String> product : catalogue.entrySet()) {
                String price = "\"priceAmountMicros\":" + Math.round(Double.parseDouble(product.getValue()) * 1e6)
                        + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$" + product.getValue() + "\"";
                details.add(make.newInstance("{\"productId\":\"" + product.getKey() + "\",\"type\":\""
                        + (oneTime ? "inapp" : "subs") + "\",\"title\":\"" + product.getKey() + "\",\"name\":\""
                        + product.getKey() + "\",\"description\":\"\"," + (oneTime ? "\"oneTimePurchaseOfferDetails\":{"
                        + price + "}}" : "\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\",\"offerIdToken\":\""
                        + product.getKey() + "-offer\",\"offerTags\":[],\"pricingPhases\":[{" + price
                        + ",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}")));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        listener.onProductDetailsResponse(OK, QueryProductDetailsResult.create(details, new ArrayList<>()));
    }

    /** The flow's product is the ProductDetails that the params carry (its members have no public names). */
    @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String product = productOf(params, 0);
        launched.add(product);
        PurchasesUpdatedListener listener = StoreManager.instance;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!paid) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                return;
            }
            try {
                listener.onPurchasesUpdated(OK, new ArrayList<>(List.of(new Purchase("{\"orderId\":\"GPA." + UUID.randomUUID()
                        + "\",\"packageName\":\"me.selledex.uc\",\"productId\":\"" + product + "\",\"purchaseTime\":"
                        + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"" + UUID.randomUUID()
                        + "\",\"acknowledged\":false,\"autoRenewing\":true}", ""))));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return OK;
    }

    private static String productOf(Object value, int depth) {
        if (value instanceof ProductDetails) {
            return ((ProductDetails) value).getProductId();
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                String found = productOf(item, depth + 1);
                if (found != null) {
                    return found;
                }
            }
        } else if (value != null && depth < 3 && value.getClass().getName().startsWith("com.android.billingclient")) {
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    String found = productOf(field.get(value), depth + 1);
                    if (found != null) {
                        return found;
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a field that can't be read holds no product
                }
            }
        }
        return null;
    }

    @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(OK, params.getPurchaseToken());
    }

    @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(OK, new ArrayList<>());
    }

    @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(OK);
    }

    private static UnsupportedOperationException unused() {
        return new UnsupportedOperationException("not used by the app");
    }

    @Override public BillingResult isFeatureSupported(String feature) { throw unused(); }
    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { throw unused(); }
    @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { throw unused(); }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { throw unused(); }
    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { throw unused(); }
    @Override public void createBillingProgramReportingDetailsAsync(BillingProgramReportingDetailsParams p, BillingProgramReportingDetailsListener l) { throw unused(); }
    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { throw unused(); }
    @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { throw unused(); }
    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { throw unused(); }
    @Override public void isBillingProgramAvailableAsync(int program, BillingProgramAvailabilityListener l) { throw unused(); }
    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { throw unused(); }
    @Override public void launchExternalLink(Activity a, LaunchExternalLinkParams p, LaunchExternalLinkResponseListener l) { throw unused(); }
}

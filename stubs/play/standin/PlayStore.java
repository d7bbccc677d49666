// Stand-in for Google Play's billing (Play's billing service and its purchase sheet), which can't be had here: the
// BillingClient that StoreManager talks to. It connects and answers the products of Play's listing that the app
// asks for (product id -> price in USD), as subscriptions or one-time products as asked; a billing flow ends
// unpaid, as a user who cancels in Play's sheet, unless a test has set it paid (src/test's play.standin.Paid): then Play
// delivers a purchase not yet acknowledged and holds it, answering it to queryPurchasesAsync (a one-time product
// until it is consumed). The start command's device holds it with LISTING; tests install their own catalogue.
package play.standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.*;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.selledex.uc.manager.StoreManager;

public final class PlayStore extends BillingClient {
    /** Play's listing of the app's products (the ids that the app asks Play for), at their prices in USD. */
    public static final Map<String, String> LISTING = Map.of("selledex.sub.1m.790", "7.9", "selledex.sub.ai.bot.120", "1.2",
            "android.super.like.10u", "0.99", "dm.to.unlock.image.299", "2.99", "selledex.unlock.img.chatroom.45", "1.49",
            "selledex.production.private.key.male", "2.99", "selledex.production.private.key.female", "2.99",
            "roobies.100", "2.99");
    private static final BillingResult OK = result(BillingResponseCode.OK);
    private final Map<String, String> catalogue;
    private int state;
    /** Set only by tests (play.standin.Paid under src/test): a flow then ends paid. */
    boolean paid;
    /** The products whose billing flow the app launched, in order. */
    public final List<String> launched = new ArrayList<>();
    /** The purchases that Play holds for the user, each with its product type. */
    private final Map<Purchase, String> held = Collections.synchronizedMap(new LinkedHashMap<>());

    private PlayStore(Map<String, String> catalogue) {
        this.catalogue = catalogue;
    }

    /** Puts the stand-in in the app's StoreManager in place of the client that can't reach Play. */
    public static PlayStore install(Map<String, String> catalogue) throws ReflectiveOperationException {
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
            for (Object asked : (List<?>) valueOf(params, List.class)) {
                // a product asked for: its id and its type (subs or inapp)
                List<String> fields = strings(asked);
                boolean oneTime = !fields.remove(ProductType.SUBS);
                fields.remove(ProductType.INAPP);
                String id = fields.get(0);
                if (!catalogue.containsKey(id)) {
                    continue;
                }
                String price = "\"priceAmountMicros\":" + Math.round(Double.parseDouble(catalogue.get(id)) * 1e6)
                        + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$" + catalogue.get(id) + "\"";
                details.add(make.newInstance("{\"productId\":\"" + id + "\",\"type\":\""
                        + (oneTime ? "inapp" : "subs") + "\",\"title\":\"" + id + "\",\"name\":\""
                        + id + "\",\"description\":\"\"," + (oneTime ? "\"oneTimePurchaseOfferDetails\":{"
                        + price + "}}" : "\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\",\"offerIdToken\":\""
                        + id + "-offer\",\"offerTags\":[],\"pricingPhases\":[{" + price
                        + ",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]}")));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        listener.onProductDetailsResponse(OK, QueryProductDetailsResult.create(details, new ArrayList<>()));
    }

    /** The flow's product is the ProductDetails that the params carry (its members have no public names). */
    @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails product = productOf(params, 0);
        launched.add(product.getProductId());
        PurchasesUpdatedListener listener = StoreManager.instance;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!paid) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                return;
            }
            try {
                Purchase purchase = new Purchase("{\"orderId\":\"GPA." + UUID.randomUUID()
                        + "\",\"packageName\":\"me.selledex.uc\",\"productId\":\"" + product.getProductId() + "\",\"purchaseTime\":"
                        + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"" + UUID.randomUUID()
                        + "\",\"acknowledged\":false,\"autoRenewing\":true}", "");
                held.put(purchase, product.getProductType());
                listener.onPurchasesUpdated(OK, new ArrayList<>(List.of(purchase)));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return OK;
    }

    private static ProductDetails productOf(Object value, int depth) {
        if (value instanceof ProductDetails) {
            return (ProductDetails) value;
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                ProductDetails found = productOf(item, depth + 1);
                if (found != null) {
                    return found;
                }
            }
        } else if (value != null && depth < 3 && value.getClass().getName().startsWith("com.android.billingclient")) {
            for (Field field : value.getClass().getDeclaredFields()) {
                try {
                    field.setAccessible(true);
                    ProductDetails found = productOf(field.get(value), depth + 1);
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

    /** The first of the parameters' fields that holds a value of the given type (their members have no public names). */
    private static Object valueOf(Object params, Class<?> type) throws ReflectiveOperationException {
        for (Field field : params.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (type.isInstance(field.get(params))) {
                return field.get(params);
            }
        }
        throw new NoSuchFieldException(type.getName());
    }

    private static List<String> strings(Object params) throws ReflectiveOperationException {
        List<String> strings = new ArrayList<>();
        for (Field field : params.getClass().getDeclaredFields()) {
            if (field.getType() == String.class) {
                field.setAccessible(true);
                strings.add((String) field.get(params));
            }
        }
        return strings;
    }

    /** A consumed one-time product is no longer held; a subscription can't be consumed and stays. */
    @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        held.entrySet().removeIf(purchase -> purchase.getKey().getPurchaseToken().equals(params.getPurchaseToken())
                && ProductType.INAPP.equals(purchase.getValue()));
        listener.onConsumeResponse(OK, params.getPurchaseToken());
    }

    /** The purchases held of the type asked for (QueryPurchasesParams' one string). */
    @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        try {
            String type = strings(params).get(0);
            held.forEach((purchase, kind) -> {
                if (kind.equals(type)) {
                    purchases.add(purchase);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        listener.onQueryPurchasesResponse(OK, purchases);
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

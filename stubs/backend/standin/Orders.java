// The backend's orders: a purchase starts as the user's cart order for a product, waiting; acknowledging it
// with the store's purchase token marks it paid and grants it (a subscription makes the user VIP for a month
// from now; a Roobie pack, as the shop sells it, adds its Roobies to the user's uCoins); a cancelled one is
// dropped. A token pays one order only; acknowledged again by its user for its product (a restore of what Play
// holds) it answers that order, a subscription's VIP as it was paid.
package backend.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Orders {
    private static final long MONTH = 30L * 24 * 3600 * 1000;
    private final List<Order> orders = new ArrayList<>();
    /** Roobie packs on sale: product id -> the Roobies it gives. */
    private final Map<String, Integer> packs = new HashMap<>();
    private final Backend backend;

    Orders(Backend backend) {
        this.backend = backend;
        backend.route("POST orders/cart", this::cart);
        backend.route("PATCH orders/acknowledge", this::acknowledge);
        backend.route("PATCH orders/cancel", this::cancel);
    }

    private JsonElement cart(Backend.Call call) throws Backend.Failure {
        orders.add(new Order(call.user, Backend.required(call.body, "productId")));
        return Backend.success("Added to cart");
    }

    private JsonElement acknowledge(Backend.Call call) throws Backend.Failure {
        String token = Backend.required(call.body, "purchaseToken");
        Order paid = orders.stream().filter(o -> token.equals(o.token)).findFirst().orElse(null);
        Order order = waiting(call);
        if (paid != null) {
            // A restore: the user's purchase that Play still holds, carted again; answered from the order it paid.
            if (paid.user != call.user || !paid.productId.equals(order.productId)) {
                throw new Backend.Failure(400, 10004, "BAD_REQUEST", "This purchase token paid an order already");
            }
            orders.remove(order);
            order = paid;
        } else {
            order.token = token;
            order.paidAt = System.currentTimeMillis();
        }
        if (call.body.has("isSubscription") && call.body.get("isSubscription").getAsBoolean()) {
            JsonObject me = call.user.me;
            me.addProperty("isVIP", order.paidAt + MONTH > System.currentTimeMillis());
            me.addProperty("subscriptionPlatform", "android");
            me.addProperty("subscriptionId", order.productId);
            me.addProperty("subscriptionCreatedAt", order.paidAt);
            me.addProperty("subscriptionExpiryAt", order.paidAt + MONTH);
        } else if (paid == null && packs.containsKey(order.productId)) {
            backend.people.roobies(call.user, packs.get(order.productId));
        }
        return answer(order);
    }

    /** The shop puts a Roobie pack on sale under its store product id. */
    public void sell(String productId, int roobies) {
        packs.put(productId, roobies);
    }

    private JsonElement cancel(Backend.Call call) throws Backend.Failure {
        Order order = waiting(call);
        orders.remove(order);
        order.token = Backend.required(call.body, "purchaseToken");
        return answer(order);
    }

    /** The user's last order of the product that is neither paid nor cancelled. */
    private Order waiting(Backend.Call call) throws Backend.Failure {
        String productId = Backend.required(call.body, "productId");
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.user == call.user && order.productId.equals(productId) && order.token == null) {
                return order;
            }
        }
        throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No waiting order for " + productId);
    }

    private static JsonObject answer(Order order) {
        JsonObject answer = Backend.object("productId", order.productId);
        answer.addProperty("purchaseToken", order.token);
        return answer;
    }

    private static final class Order {
        final Backend.User user;
        final String productId;
        String token;
        long paidAt;

        Order(Backend.User user, String productId) {
            this.user = user;
            this.productId = productId;
        }
    }
}

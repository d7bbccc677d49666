// The backend's private key shop: keys to the private topics, each topic with its stock of keys, all sold as one
// Play product until the day's sale ends. A checkout with a Play purchase token not used before takes a key
// from the topic's stock and makes it the buyer's; none left: 11086, the purchase is refunded.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Keys {
    static final String PRODUCT = "selledex.production.private.key.male";
    /** The private topics on sale: id, name, description, keys in stock. */
    private static final String[][] TOPICS = {{"girlstalk_zh", "Girls talk", "Where girls speak freely", "5"},
            {"kpop_zh", "K-pop", "Fans of K-pop, in private", "5"}};
    private final Map<String, Integer> stock = new LinkedHashMap<>();
    /** Sold key -> the purchase token that paid it */
    final Map<String, String> sold = new HashMap<>();
    /** Sold key -> its topic's {id, name, description} */
    private final Map<String, String[]> keyTopics = new HashMap<>();

    Keys(Backend backend) {
        for (String[] topic : TOPICS) {
            stock.put(topic[0], Integer.parseInt(topic[3]));
        }
        backend.route("GET products/privateKey", call -> shop());
        backend.route("POST products/privateKey/checkout", this::checkout);
    }

    private synchronized JsonElement shop() {
        JsonArray items = new JsonArray();
        for (String[] topic : TOPICS) {
            JsonObject item = Backend.object("id", topic[0]);
            item.addProperty("topicId", topic[0]);
            item.addProperty("name", topic[1]);
            item.addProperty("description", topic[2]);
            item.addProperty("quantity", stock.get(topic[0]));
            item.addProperty("productId", PRODUCT);
            items.add(item);
        }
        JsonObject shop = Backend.object("endAt", LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault())
                .toInstant().toEpochMilli() - System.currentTimeMillis());
        shop.add("items", items);
        return shop;
    }

    private synchronized JsonElement checkout(Backend.Call call) throws Backend.Failure {
        if (!PRODUCT.equals(Backend.required(call.body, "productId"))) {
            throw new Backend.Failure(404, 11083, "PRODUCT_NOT_FOUND", "No such key on sale");
        }
        String key = sell(Backend.required(call.body, "id"), Backend.required(call.body, "purchaseToken"));
        JsonObject answer = Backend.object("key", key);
        answer.addProperty("topicName", keyTopics.get(key)[1]);
        return answer;
    }

    /** A key to the private topic (its id), paid by the Play purchase token, as a checkout sells one; the key. */
    public synchronized String sell(String id, String token) throws Backend.Failure {
        if (!stock.containsKey(id)) {
            throw new Backend.Failure(404, 11083, "PRODUCT_NOT_FOUND", "No such key on sale");
        }
        if (sold.containsValue(token)) {
            throw new Backend.Failure(400, 14006, "ACKNOWLEDGE_DUPLICATE_ERROR", "This purchase token paid a key already");
        }
        if (stock.get(id) <= 0) {
            throw new Backend.Failure(400, 11086, "PRIVATE_KEY_PRODUCT_REFUND", "Sold out, the purchase is refunded");
        }
        stock.merge(id, -1, Integer::sum);
        String key = UUID.randomUUID().toString().substring(0, 8).toUpperCase();
        sold.put(key, token);
        for (String[] topic : TOPICS) {
            if (topic[0].equals(id)) {
                keyTopics.put(key, topic);
            }
        }
        return key;
    }

    /** The private topic {id, name, description} that a sold key opens, or null. */
    public synchronized String[] topicOf(String key) {
        return keyTopics.get(key);
    }
}

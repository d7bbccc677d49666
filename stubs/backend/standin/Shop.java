// The backend's rStar shop (chatToEarn): rStar mined by chatting (mine, as a chat room's gift brings it: a record
// in the user's mining record, its rStar good for 90 days), the products on sale in the user's language with their
// stock, each shown by a plain solid picture, and a checkout that spends the product's price in rStar, the soonest
// to expire first (11082 when short, 11083 when none are left) and answers the order with its receiver form; a
// room's latest gift (gift, as chatting there brings it) for its chatToEarn/{room}/gift.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class Shop {
    private static final long LIFE = 90L * 24 * 3600 * 1000;
    /** On sale: id, title, price in rStar, stock, the languages it is sold to, its picture's colour. */
    private static final String[][] PRODUCTS = {{"roo_mug", "Roo mug", "120", "3", "zh en jp", "2e7d32"},
            {"bubble_tea", "Bubble tea voucher", "30", "10", "zh", "8d6e63"},
            {"tote_bag", "Roo tote bag", "200", "1", "en jp", "1565c0"}};
    private final Backend backend;
    private final Map<String, Integer> stock = new HashMap<>();
    private final Map<String, String> images = new HashMap<>();
    /** user id -> what they mined, newest first; each lot {rStar left, expiredAt} */
    private final Map<String, JsonArray> records = new HashMap<>();
    private final Map<String, List<long[]>> lots = new HashMap<>();
    /** "roomId userId" -> the room's latest gift to the user */
    private final Map<String, JsonObject> gifts = new HashMap<>();
    /** order id -> {user id, product id} */
    final Map<String, String[]> orders = new LinkedHashMap<>();

    Shop(Backend backend) {
        this.backend = backend;
        for (String[] product : PRODUCTS) {
            stock.put(product[0], Integer.parseInt(product[3]));
            images.put(product[0], serve(product[0], product[0] + ".png", png(product[5])));
        }
        images.put("rStar", serve("rStar", "rStar.png", png("ffb300")));
        backend.route("GET chatToEarn/products", call -> {
            JsonArray sold = new JsonArray();
            for (String[] product : PRODUCTS) {
                if (List.of(product[4].split(" ")).contains(call.query.getOrDefault("language", "en"))) {
                    sold.add(product(product));
                }
            }
            return Backend.page(sold, call, 20);
        });
        backend.route("POST chatToEarn/checkout", this::checkout);
        backend.route("GET chatToEarn/*/gift", call -> {
            JsonObject room = Backend.object("id", backend.chats.roomFor(call.user, call.segments.get(0)).get("id").getAsString());
            room.addProperty("chatToEarnProgress", 0.0);
            JsonObject answer = Backend.object("chatRoom", room);
            answer.add("gift", gifts.get(call.segments.get(0) + " " + call.user.id));
            answer.add("rStar", rStar(call.user));
            return answer;
        });
        backend.route("GET chatToEarn/gifts/history", call -> {
            JsonObject answer = Backend.object("gifts", Backend.page(records.getOrDefault(call.user.id, new JsonArray()), call, 20));
            answer.add("rStar", rStar(call.user));
            return answer;
        });
    }

    /** The gift that chatting in the room brought the user: rStar mined, shown in the room until opened. */
    public void gift(String roomId, String userId, long rStar) {
        synchronized (backend) {
            JsonObject gift = Backend.object("id", UUID.randomUUID().toString());
            gift.addProperty("rStar", rStar);
            gift.addProperty("createdAt", System.currentTimeMillis());
            gifts.put(roomId + " " + userId, gift);
            mine(userId, "Chat with " + backend.chats.other(roomId, backend.user(userId)).me.get("displayName").getAsString(), rStar);
        }
    }

    /** rStar that chatting with someone mined for the user (a room's gift, titled so in the record). */
    public void mine(String userId, String title, long rStar) {
        synchronized (backend) {
            long now = System.currentTimeMillis();
            JsonObject record = Backend.object("id", UUID.randomUUID().toString());
            record.addProperty("title", title);
            record.addProperty("desc", "+" + rStar + " R-Star");
            record.addProperty("imageUrl", images.get("rStar"));
            record.addProperty("createdAt", now);
            records.computeIfAbsent(userId, k -> new JsonArray()).asList().add(0, record);
            lots.computeIfAbsent(userId, k -> new ArrayList<>()).add(new long[]{rStar, now + LIFE});
            rStar(backend.user(userId));
            backend.people.changed(backend.user(userId));
        }
    }

    private synchronized JsonElement checkout(Backend.Call call) throws Backend.Failure {
        String id = Backend.required(call.body, "productId");
        String[] product = List.of(PRODUCTS).stream().filter(p -> p[0].equals(id)).findFirst().orElse(null);
        if (product == null || stock.get(id) <= 0) {
            throw new Backend.Failure(400, 11083, "PRODUCT_SOLD_OUT", "None left of this product");
        }
        spend(call.user, Long.parseLong(product[2]));
        // The app takes the price off its own me once the order is answered: me is sent a moment after the answer,
        // so that it lands on the app's own count (sent first, the app would take the price off twice).
        Backend.User user = call.user;
        CompletableFuture.delayedExecutor(1, TimeUnit.SECONDS).execute(() -> {
            synchronized (backend) {
                backend.people.changed(user);
            }
        });
        stock.merge(id, -1, Integer::sum);
        String orderId = String.valueOf(100_001 + orders.size());
        orders.put(orderId, new String[]{call.user.id, id});
        String html = "<html><body><h1>Order " + orderId + ": " + product[1] + "</h1><form>Receiver <input name=name>"
                + " Address <input name=address> <button>Send</button></form></body></html>";
        JsonObject answer = Backend.object("orderId", orderId);
        answer.addProperty("url", serve(orderId, "receiver.html", html.getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    /** Takes price rStar from the user, the soonest to expire first (11082 when short). */
    synchronized void spend(Backend.User user, long price) throws Backend.Failure {
        if (rStar(user).get("total").getAsLong() < price) {
            throw new Backend.Failure(400, 11082, "INSUFFICIENT_RSTAR", "Not enough rStar");
        }
        for (long[] lot : lots.get(user.id)) {
            long spent = Math.min(lot[0], price);
            lot[0] -= spent;
            price -= spent;
        }
        rStar(user);
    }

    /** The user's rStar as Me reads it, kept in me: the total not expired, and what expires first and when. */
    private JsonObject rStar(Backend.User user) {
        List<long[]> own = lots.getOrDefault(user.id, new ArrayList<>());
        own.removeIf(lot -> lot[0] == 0 || lot[1] <= System.currentTimeMillis());
        own.sort((a, b) -> Long.compare(a[1], b[1]));
        JsonObject rStar = Backend.object("total", own.stream().mapToLong(lot -> lot[0]).sum());
        rStar.addProperty("expiring", own.isEmpty() ? 0 : own.get(0)[0]);
        rStar.addProperty("expiredAt", own.isEmpty() ? 0 : own.get(0)[1]);
        user.me.add("rStar", rStar);
        return rStar;
    }

    private JsonObject product(String[] product) {
        JsonObject item = Backend.object("id", product[0]);
        item.addProperty("title", product[1]);
        item.addProperty("price", Integer.parseInt(product[2]));
        item.addProperty("imageUrl", images.get(product[0]));
        item.addProperty("quantity", stock.get(product[0]));
        item.addProperty("createdAt", 0);
        return item;
    }

    /** The URL at which the backend serves the file to anyone. */
    String serve(String id, String name, byte[] bytes) {
        JsonObject body = Backend.object("file", name);
        body.addProperty("file#bytes", Base64.getEncoder().encodeToString(bytes));
        try {
            return backend.serve(id, body, "file");
        } catch (Backend.Failure e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain square of one colour (RRGGBB) as PNG. */
    static byte[] png(String colour) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 96 * 96; i++) {
            image.setRGB(i % 96, i / 96, Integer.parseInt(colour, 16));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}

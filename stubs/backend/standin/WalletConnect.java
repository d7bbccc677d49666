// The outside wallet's connection, which can't be had here, and the backend's part of it. Stands in for the
// WalletConnect relay (the WebSocket at /relay on the public port: irn_subscribe, irn_publish and irn_unsubscribe
// JSON-RPC calls, each publish handed as irn_subscription to the topic's other subscribers and kept for those who
// subscribe later, as the relay keeps a message for its ttl) and for the wallet explorer (GET /explorer/getWallets,
// getAndroidData: the wallets that the device offers, here the wallet stand-in of stubs/wallet/standin). The
// backend's own part: wallets/connect keeps the address that the user's wallet signed for (and its signature),
// which me's crypto then carries; DELETE cryptoWallet forgets it.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WalletConnect {
    /** The wallet apps that the explorer lists: the stand-in, opened by its link. */
    private static final JsonArray WALLETS = JsonParser.parseString("[{\"id\":\"standin-wallet\",\"name\":\"Stand-in Wallet\","
            + "\"mobile_link\":\"standinwallet://\",\"app_id\":\"wallet.standin\",\"order\":\"1\"}]").getAsJsonArray();
    /** topic -> the relay's clients subscribed to it */
    private final Map<String, Set<Sockets.Client>> subscribers = new ConcurrentHashMap<>();
    /** topic -> the messages published on it, each with its publisher */
    private final Map<String, List<Object[]>> kept = new ConcurrentHashMap<>();
    /** user id -> the signature that the connected wallet gave */
    private final Map<String, String> signatures = new HashMap<>();

    WalletConnect(Backend backend) {
        backend.route("POST wallets/connect", call -> {
            String address = Backend.required(call.body, "walletAddress");
            signatures.put(call.user.id, Backend.required(call.body, "signature"));
            call.user.me.add("crypto", Backend.object("address", address));
            return Backend.success("Connected");
        });
        backend.route("DELETE cryptoWallet", call -> {
            signatures.remove(call.user.id);
            call.user.me.remove("crypto");
            return Backend.success("Deleted");
        });
    }

    /** The explorer's answers, to anyone: the wallets (by name for a search), and each one's Android app. */
    void explorer(HttpExchange exchange) throws IOException {
        String search = Backend.query(exchange.getRequestURI().getRawQuery()).getOrDefault("search", "").toLowerCase();
        JsonArray data = new JsonArray();
        for (var wallet : WALLETS) {
            if (wallet.getAsJsonObject().get("name").getAsString().toLowerCase().contains(search)) {
                data.add(wallet);
            }
        }
        JsonObject answer = Backend.object("data", data);
        answer.addProperty("count", data.size());
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println("[backend] explorer " + exchange.getRequestURI().getPath() + " -> 200");
    }

    /** Serves one relay client's WebSocket until it closes. */
    void relay(Socket socket, String head) throws IOException {
        if (!Sockets.handshake(socket, head)) {
            return;
        }
        Sockets.Client client = new Sockets.Client(socket, null);
        try {
            Sockets.frames(client, text -> call(client, JsonParser.parseString(text).getAsJsonObject()));
        } catch (IOException e) {
            // the client went away
        } finally {
            subscribers.values().forEach(set -> set.remove(client));
            Sockets.close(socket);
        }
    }

    private void call(Sockets.Client client, JsonObject rpc) {
        if (!rpc.has("method")) {
            return; // a client's acknowledgement of a message handed to it
        }
        JsonObject params = rpc.getAsJsonObject("params");
        String topic = params.get("topic").getAsString();
        System.out.println("[backend] relay " + rpc.get("method").getAsString() + " " + topic.substring(0, 8) + "...");
        JsonObject answer = Backend.object("id", rpc.get("id"));
        answer.addProperty("jsonrpc", "2.0");
        switch (rpc.get("method").getAsString()) {
            case "irn_subscribe":
                subscribers.computeIfAbsent(topic, t -> ConcurrentHashMap.newKeySet()).add(client);
                answer.addProperty("result", topic);
                client.send(answer.toString());
                for (Object[] message : kept.getOrDefault(topic, List.of())) {
                    if (message[0] != client) {
                        hand(client, topic, (JsonObject) message[1]);
                    }
                }
                return;
            case "irn_publish":
                JsonObject message = Backend.object("topic", topic);
                message.add("message", params.get("message"));
                message.addProperty("publishedAt", System.currentTimeMillis());
                message.add("tag", params.get("tag"));
                kept.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>()).add(new Object[] {client, message});
                subscribers.getOrDefault(topic, Set.of()).stream().filter(c -> c != client).forEach(c -> hand(c, topic, message));
                break;
            default: // irn_unsubscribe
                subscribers.getOrDefault(topic, Set.of()).remove(client);
        }
        answer.addProperty("result", true);
        client.send(answer.toString());
    }

    private static void hand(Sockets.Client client, String topic, JsonObject message) {
        JsonObject params = Backend.object("id", UUID.randomUUID().toString());
        params.add("data", message);
        JsonObject push = Backend.object("id", System.nanoTime());
        push.addProperty("jsonrpc", "2.0");
        push.addProperty("method", "irn_subscription");
        push.add("params", params);
        client.send(push.toString());
    }
}

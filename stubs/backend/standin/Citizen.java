// Stand-in part: the citizen checklist (did/verify). Each item's task is checked when the user asks: the daily
// check-in streak by the user's daily login (the mission board's daily check-in), an NFT by the wallets bound (none
// here), the photo by the liveness check's server (none here); a Telegram or X follow can't be seen from here, so it
// stays processing.
// A verified task adds its score to the item's and to the user's total.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Citizen {
    /** key, type, title, description, task title, score, url */
    private static final String[][] ITEMS = {
            {"photo_verification", "photo_verification", "Photo verification", "Show that your face is real", "Pass the liveness check", "50", null},
            {"save_streak", "api", "Daily streak", "Check in every day", "Check in today", "10", null},
            {"nft_fren", "nft", "Fren NFT", "Hold a Fren NFT in a bound wallet", "Hold a Fren NFT", "30", null},
            {"join_telegram", "url", "Join Telegram", "Join the official Telegram group", "Join the group", "10", "https://t.me/"},
            {"follow_x", "url", "Follow on X", "Follow the official X account", "Follow the account", "10", "https://x.com/"}};
    /** user -> item key -> verifiedAt (0: processing) */
    private final Map<Backend.User, Map<String, Long>> verified = new HashMap<>();

    Citizen(Backend backend) {
        backend.route("GET did/verify/items", call -> items(call.user));
        backend.route("POST did/verify/items/all_nft", call -> items(call.user));
        backend.route("POST did/verify/items/*", this::verify);
    }

    private Map<String, Long> state(Backend.User user) {
        return verified.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    private synchronized JsonElement verify(Backend.Call call) throws Backend.Failure {
        String[] item = item(call.segments.get(0));
        Map<String, Long> state = state(call.user);
        if (item[1].equals("url")) {
            state.putIfAbsent(item[0], 0L);
        } else if (item[0].equals("save_streak") && call.user.lastDailyLoginAt > 0) {
            state.putIfAbsent(item[0], call.user.lastDailyLoginAt);
        }
        JsonObject answer = item(item, state);
        answer.addProperty("userTotalScore", total(state));
        return answer;
    }

    private synchronized JsonElement items(Backend.User user) {
        Map<String, Long> state = state(user);
        JsonArray items = new JsonArray();
        for (String[] item : ITEMS) {
            items.add(item(item, state));
        }
        JsonObject answer = Backend.object("totalScore", total(state));
        answer.add("items", items);
        return answer;
    }

    private static String[] item(String key) throws Backend.Failure {
        for (String[] item : ITEMS) {
            if (item[0].equals(key)) {
                return item;
            }
        }
        throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such item");
    }

    /** The item in the shape DidVerifyItem reads, as it stands for the user. */
    private static JsonObject item(String[] item, Map<String, Long> state) {
        Long at = state.get(item[0]);
        boolean done = at != null && at > 0;
        JsonObject task = Backend.object("key", item[0]);
        task.addProperty("title", item[4]);
        task.addProperty("score", Integer.parseInt(item[5]));
        task.addProperty("url", item[6]);
        task.addProperty("verifiedAt", done ? at : null);
        JsonArray tasks = new JsonArray();
        tasks.add(task);
        JsonObject answer = Backend.object("key", item[0]);
        answer.addProperty("type", item[1]);
        answer.addProperty("title", item[2]);
        answer.addProperty("description", item[3]);
        answer.addProperty("totalScore", done ? Integer.parseInt(item[5]) : 0);
        answer.add("task", tasks);
        answer.addProperty("verifiedAt", done ? at : null);
        answer.addProperty("status", at == null ? null : done ? "success" : "processing");
        return answer;
    }

    private static int total(Map<String, Long> state) {
        int total = 0;
        for (String[] item : ITEMS) {
            Long at = state.get(item[0]);
            total += at != null && at > 0 ? Integer.parseInt(item[5]) : 0;
        }
        return total;
    }
}

// The backend's subscription promotions: the server offers a user a promotion until a time, puts the user in the
// test group whose promotion page the app shows (Me's testGroup) and pushes the offer to the user's sockets
// (`subscription/promotion`); `promotion/viewed` tells whether the offer may still be shown (running, not viewed)
// and, patched, marks it viewed.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Promotions {
    private final Backend backend;
    /** user id -> the end of the user's promotion. */
    private final Map<String, Long> ends = new ConcurrentHashMap<>();
    private final Set<String> viewed = ConcurrentHashMap.newKeySet();

    Promotions(Backend backend) {
        this.backend = backend;
        backend.route("GET promotion/viewed", call -> {
            Long endAt = ends.get(call.user.id);
            JsonObject answer = Backend.object("endAt", endAt);
            answer.addProperty("canTriggerPromotion", endAt != null && endAt > System.currentTimeMillis()
                    && !viewed.contains(call.user.id));
            return answer;
        });
        backend.route("PATCH promotion/viewed", call -> {
            viewed.add(call.user.id);
            return Backend.success("Viewed");
        });
    }

    /** The server offers the user a promotion until endAt, shown as the test group's page, and pushes it. */
    public void offer(String userId, long endAt, String testGroup) {
        JsonObject me = backend.user(userId).me;
        JsonArray groups = me.has("testGroup") ? me.getAsJsonArray("testGroup") : new JsonArray();
        groups.add(testGroup);
        me.add("testGroup", groups);
        ends.put(userId, endAt);
        viewed.remove(userId);
        backend.sockets.emit(userId, "subscription/promotion", Backend.object("endAt", endAt));
    }

    /** The end of the user's promotion, or null. */
    public Long endOf(String userId) {
        return ends.get(userId);
    }

    /** Whether the user has viewed the promotion page. */
    public boolean viewed(String userId) {
        return viewed.contains(userId);
    }
}

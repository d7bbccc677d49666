// Stand-in part: creator earnings. The server credits a creator's revenue (earn, as when their paid content sells)
// and tells them with a monetization notice; "me" carries the earnings, the status (noPermission until the server
// permits withdrawals) and the four conditions for applying, checked when "me" is read: signed up 30 days ago, 100
// likes received on their posts, 10 friends (users they share a chat room with), 50 USDT earned in total; and the
// application form's link (monetizationUrl), a page that the backend serves, to which the app adds the user's fields.
package backend.standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Earnings {
    private static final long DAY = 86_400_000L;
    private static final String FORM = "<html><body><h1>Apply to withdraw your earnings</h1><form>Wallet address"
            + " <input name=address> <button>Apply</button></form></body></html>";
    private final Backend backend;

    Earnings(Backend backend) {
        this.backend = backend;
    }

    /** Another user (named from) paid for the creator's content: the server credits the revenue, in USDT, and tells them. */
    public void earn(String userId, String from, double amount) {
        synchronized (backend) {
            Backend.User user = backend.user(userId);
            double earnings = user.me.has("earnings") ? user.me.get("earnings").getAsDouble() : 0;
            user.me.addProperty("earnings", earnings + amount);
            backend.people.tell(userId, "monetization", from + " paid: you earned " + amount + " USDT",
                    "https://selledex.me/monetization", "See your earnings and what applying to withdraw takes");
        }
    }

    /** Sets the user's conditions for applying to withdraw as they stand now. */
    void check(Backend.User user) {
        if (!user.me.has("monetizationStatus")) {
            user.me.addProperty("monetizationStatus", "noPermission");
            user.me.addProperty("monetizationUrl", backend.shop.serve("monetization", "apply.html",
                    FORM.getBytes(StandardCharsets.UTF_8)) + "?");
        }
        JsonObject threshold = new JsonObject();
        threshold.addProperty("registrationTime", System.currentTimeMillis() - user.createdAt >= 30 * DAY);
        threshold.addProperty("likeCount", backend.feeds.postsBy(user.id).stream()
                .mapToInt(post -> post.get("likeCount").getAsInt()).sum() >= 100);
        threshold.addProperty("friendCount", backend.chats.friendsOf(user.id).size() >= 10);
        threshold.addProperty("totalRevenue", user.me.has("earnings") && user.me.get("earnings").getAsDouble() >= 50);
        user.me.add("monetizationThreshold", threshold);
    }
}

// The backend's analytics part: `analytics/events`, the referral events (install, open, login, with the uclid that a
// link brought) that the app's AnalyticsEventWorker posts, each kept as sent; `analytics/adEvents`, the ad events (an ad
// card's impression on home), kept apart.
package backend.standin;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Analytics {
    private final List<JsonObject> events = new CopyOnWriteArrayList<>();
    private final List<JsonObject> adEvents = new CopyOnWriteArrayList<>();

    Analytics(Backend backend) {
        backend.route("POST analytics/events", call -> {
            events.add(call.body);
            return Backend.success("OK");
        });
        backend.route("POST analytics/adEvents", call -> {
            adEvents.add(call.body);
            return Backend.success("OK");
        });
    }

    /** The events posted so far, in order, as the app sent them. */
    public List<JsonObject> events() {
        return List.copyOf(events);
    }

    /** The ad events posted so far, in order. */
    public List<JsonObject> adEvents() {
        return List.copyOf(adEvents);
    }
}

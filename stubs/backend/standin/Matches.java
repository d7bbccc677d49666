// The instant match part of the backend stand-in: the gender filter's options (instantMatch/filter/options, a
// chosen gender paid in Roobies, anyone free) and the search that the app starts and stops over the socket
// ("instantMatch" with the chosen gender, "instantMatch/status", "instantMatch/stop"). Two searching users whose
// filters fit each other's gender are paired in a room of their own; a search that finds no one by its expiredAt
// fails (expiredFail). Each change of a user's search is pushed to it as "instantMatch".
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Matches {
    /** A chosen gender's cost in Roobies. */
    static final int GENDER_COST = 50;

    private final Backend backend;
    private final Map<String, Search> searches = new HashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "instant-match");
        thread.setDaemon(true);
        return thread;
    });

    /** How long a search waits for someone, in milliseconds. */
    public long searchMillis = 60_000;

    Matches(Backend backend) {
        this.backend = backend;
        backend.route("GET instantMatch/filter/options", call -> {
            JsonObject options = Backend.object("userUCoins", People.roobies(call.user));
            JsonArray genders = new JsonArray();
            genders.add(option("random", "Anyone", 0));
            genders.add(option("male", "Men", GENDER_COST));
            genders.add(option("female", "Women", GENDER_COST));
            options.add("gender", genders);
            return options;
        });
        backend.sockets.on("instantMatch", call -> search(call.user,
                call.body.has("gender") ? call.body.get("gender").getAsString() : "random"));
        backend.sockets.on("instantMatch/status", call -> push(call.user));
        backend.sockets.on("instantMatch/stop", call -> {
            searches.remove(call.user.id);
            return push(call.user);
        });
    }

    /** Another user (phone, name, gender as onboarding gives it) searches for anyone, as its app starts a search. */
    public void search(String phone, String name, int gender) throws Backend.Failure {
        synchronized (backend) {
            Backend.User other = backend.other(phone, name);
            other.me.addProperty("gender", gender);
            search(other, "random");
        }
    }

    /** The room that another user's (phone) search paired them into, or null. */
    public String room(String phone) {
        synchronized (backend) {
            Search search = searches.get(backend.me(phone).get("id").getAsString());
            return search == null ? null : search.room;
        }
    }

    /** The user's search: paired at once with a searching user who fits, else searching until it expires. */
    private JsonObject search(Backend.User user, String gender) throws Backend.Failure {
        if (!"random".equals(gender)) {
            backend.people.pay(user, GENDER_COST);
        }
        Search search = new Search(gender, System.currentTimeMillis() + searchMillis);
        Search match = searches.values().stream().filter(s -> "searching".equals(s.status)
                && fits(gender, s.user) && fits(s.gender, user)).findFirst().orElse(null);
        search.user = user;
        searches.put(user.id, search);
        if (match != null) {
            search.room = backend.chats.anonymousRoom(user, match.user).get("id").getAsString();
            match.room = search.room;
            pair(search, match);
            pair(match, search);
            push(match.user);
        } else {
            timer.schedule(() -> expire(user, search), searchMillis, TimeUnit.MILLISECONDS);
        }
        return push(user);
    }

    private void pair(Search search, Search with) {
        search.status = "paired";
        search.with = with.user;
    }

    private void expire(Backend.User user, Search search) {
        synchronized (backend) {
            if (searches.get(user.id) == search && "searching".equals(search.status)) {
                search.status = "expiredFail";
                push(user);
            }
        }
    }

    /** The user's search as InstantMatch reads it, pushed to the user; also the answer. */
    private JsonObject push(Backend.User user) {
        Search search = searches.get(user.id);
        JsonObject match = Backend.object("status", search == null ? "stop" : search.status);
        if (search != null) {
            match.addProperty("expiredAt", search.expiredAt);
            match.addProperty("cost", "random".equals(search.gender) ? 0 : GENDER_COST);
            if (search.with != null) {
                JsonObject other = search.with.me.deepCopy();
                other.remove("phoneNumber");
                match.add("matchUser", other);
                match.add("chatRoom", backend.chats.view(search.room, user));
            }
        }
        backend.sockets.emit(user.id, "instantMatch", match);
        return match;
    }

    private static boolean fits(String gender, Backend.User user) {
        int wanted = "male".equals(gender) ? 1 : "female".equals(gender) ? 0 : -1;
        return wanted < 0 || user.me.get("gender").getAsInt() == wanted;
    }

    private static JsonObject option(String id, String text, int cost) {
        JsonObject option = Backend.object("id", id);
        option.addProperty("text", text);
        option.addProperty("uCoins", cost);
        return option;
    }

    private static final class Search {
        final String gender;
        final long expiredAt;
        Backend.User user;
        Backend.User with;
        String room;
        String status = "searching";

        Search(String gender, long expiredAt) {
            this.gender = gender;
            this.expiredAt = expiredAt;
        }
    }
}

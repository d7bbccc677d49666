// The backend's missions, each user's with their progress. The daily sign-in is a seven-day ladder: claiming it
// signs the user in for the day (the daily login that the citizen checklist counts) and pays the coins of the
// ladder's day; it stays claimed until the next day, the day after moves one step up, a missed day starts again
// at the first. "Finish about me" completes once the
// user's aboutMe is set and pays once. Claiming adds the reward to the user's uCoins on "me". "Unlock a private
// topic" leads to a key: asking for one (missions/privateKey) opens the user's room with the Genie, who tells where
// keys are had.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Missions {
    private static final String SIGN_IN = "dailySignIn";
    private static final String ABOUT_ME = "finishAboutMe";
    private static final String GENIE_PHONE = "+10000000001";
    private final Map<Backend.User, Progress> progress = new HashMap<>();
    private final Backend backend;

    Missions(Backend backend) {
        this.backend = backend;
        backend.route("GET missions", this::page);
        backend.route("GET missions/count", call -> Backend.object("count", missions(call.user).stream()
                .filter(m -> m.get("status").getAsString().equals(call.query.get("status"))).count()));
        backend.route("GET missions/privateKey", call -> {
            Backend.User genie = backend.other(GENIE_PHONE, "Genie");
            backend.chats.say(genie, call.user, "Keys to the private topics are in the private key shop on your"
                    + " mission board. A key from a friend works too: enter it in the topic drawer.");
            return Backend.object("chatRoom", backend.chats.room(call.user, genie));
        });
        backend.route("GET missions/*", this::mission);
        backend.route("PATCH missions/*", this::claim);
    }

    private JsonElement page(Backend.Call call) {
        JsonArray missions = new JsonArray();
        missions(call.user).forEach(missions::add);
        return Backend.page(missions, call, 20);
    }

    /** The user's mission by the id in the path, as it stands now. */
    private JsonObject mission(Backend.Call call) throws Backend.Failure {
        return missions(call.user).stream().filter(m -> m.get("id").getAsString().equals(call.segments.get(0)))
                .findFirst().orElseThrow(() -> new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No such mission"));
    }

    private JsonElement claim(Backend.Call call) throws Backend.Failure {
        JsonObject mission = mission(call);
        String status = mission.get("status").getAsString();
        if (status.equals("claimed")) {
            throw new Backend.Failure(400, 11051, "MISSION_CLAIMED", "You've claimed this mission");
        }
        Progress user = progress(call.user);
        if (mission.get("type").getAsString().equals(SIGN_IN)) {
            user.streak = mission.getAsJsonObject("missionAttribute").get("activeDay").getAsInt();
            user.signedIn = LocalDate.now();
            call.user.lastDailyLoginAt = System.currentTimeMillis();
        } else if (status.equals("completed")) {
            user.aboutMeClaimed = true;
        } else {
            throw new Backend.Failure(400, 10004, "BAD_REQUEST", "The mission is not completed");
        }
        backend.people.roobies(call.user, mission.get("quantity").getAsInt());
        mission.addProperty("status", "claimed");
        return mission;
    }

    /** The user's missions that are completed and not yet claimed, by id (what the server pushes as updateMission). */
    public List<String> completed(String userId) {
        return missions(backend.user(userId)).stream().filter(m -> m.get("status").getAsString().equals("completed"))
                .map(m -> m.get("id").getAsString()).toList();
    }

    private Progress progress(Backend.User user) {
        return progress.computeIfAbsent(user, u -> new Progress());
    }

    /** The user's missions as they stand now, in the shape Mission reads. */
    private List<JsonObject> missions(Backend.User user) {
        Progress state = progress(user);
        LocalDate today = LocalDate.now();
        boolean signedIn = today.equals(state.signedIn);
        int day = signedIn ? state.streak : today.minusDays(1).equals(state.signedIn) ? (state.streak + 1) % 7 : 0;
        JsonArray ladder = new JsonArray();
        for (int i = 0; i < 7; i++) {
            JsonObject step = Backend.object("day", i);
            step.addProperty("roobies", 10 * (i + 1));
            ladder.add(step);
        }
        JsonObject attribute = Backend.object("activeDay", day);
        attribute.add("roobies", ladder);
        List<JsonObject> missions = new ArrayList<>();
        missions.add(mission(SIGN_IN, "Daily check-in", "Check in every day for more coins", 10 * (day + 1),
                signedIn ? "claimed" : "incomplete", 1));
        missions.get(0).add("missionAttribute", attribute);
        JsonElement aboutMe = user.me.get("aboutMe");
        missions.add(mission(ABOUT_ME, "Finish your about me", "Write a few words about yourself", 50,
                state.aboutMeClaimed ? "claimed" : aboutMe != null && !aboutMe.isJsonNull()
                        && !aboutMe.getAsString().isBlank() ? "completed" : "incomplete", 2));
        missions.add(mission("unlockTopic", "Unlock a private topic", "Ask the genie for a key", 0, "incomplete", 3));
        return missions;
    }

    private static JsonObject mission(String type, String title, String text, int quantity, String status, int sort) {
        JsonObject mission = Backend.object("id", type);
        mission.addProperty("type", type);
        mission.addProperty("title", title);
        mission.addProperty("text", text);
        mission.addProperty("quantity", quantity);
        mission.addProperty("status", status);
        mission.addProperty("sort", sort);
        return mission;
    }

    private static final class Progress {
        LocalDate signedIn;
        int streak;
        boolean aboutMeClaimed;
    }
}

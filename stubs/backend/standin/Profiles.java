// The user's own profile past "me": the name check and name change (one name per user) and the birthday, each changed at most once
// in NAME_DAYS, and the option lists that onboarding and the profile editor offer (meet preferences by the
// codes the app reads, interest tags by code), which patchMe keeps whole when the app sends their codes.
package backend.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

final class Profiles {
    private static final long NAME_DAYS = 30;
    private final Backend backend;

    Profiles(Backend backend) {
        this.backend = backend;
        offer("meetPreference", List.of("male", "female", "all"), List.of("Men", "Women", "Everyone"));
        offer("interestTags", List.of("1", "2", "3", "4", "5", "6"),
                List.of("Music", "Travel", "Food", "Sports", "Movies", "Games"));
        backend.route("GET users/meetPreference", call -> backend.options.get("meetPreference"));
        backend.route("GET users/interestTags", call -> backend.options.get("interestTags"));
        backend.route("GET users/verifyProfile", call -> {
            checkName(call.user, call.query.get("displayName"));
            return Backend.success("OK");
        });
        backend.route("PATCH me/displayName", this::changeName);
        backend.route("PATCH me/birthday", this::changeBirthday);
    }

    private void offer(String field, List<String> codes, List<String> names) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < codes.size(); i++) {
            JsonObject option = Backend.object("code", codes.get(i));
            option.addProperty("name", names.get(i));
            list.add(option);
        }
        backend.options.put(field, list);
    }

    private void checkName(Backend.User user, String name) throws Backend.Failure {
        if (name == null || name.isBlank() || name.length() > 30) {
            throw new Backend.Failure(400, 10003, "FIELD_REQUIRED", "displayName of 1 to 30 characters is required");
        }
        for (Backend.User other : backend.users()) {
            JsonElement taken = other.me.get("displayName");
            if (other != user && taken != null && !taken.isJsonNull() && name.equals(taken.getAsString())) {
                throw new Backend.Failure(400, 11005, "DISPLAY_NAME_EXISTED", "The name is taken");
            }
        }
    }

    /** Refuses a change of the field before its canUpdate<Field>At (code, with that time); else the time of the next one. */
    private static long limit(Backend.User user, String field, int code, String name) throws Backend.Failure {
        long now = System.currentTimeMillis();
        JsonElement next = user.me.get("canUpdate" + field + "At");
        if (next != null && next.getAsLong() > now) {
            Backend.Failure failure = new Backend.Failure(400, code, name, "Changed too recently");
            failure.body.add("canUpdate" + field + "At", next);
            throw failure;
        }
        return now + TimeUnit.DAYS.toMillis(NAME_DAYS);
    }

    private JsonElement changeBirthday(Backend.Call call) throws Backend.Failure {
        long next = limit(call.user, "Birthday", 11070, "BIRTHDAY_UPDATE_LIMIT");
        call.user.me.addProperty("birthday", Long.parseLong(Backend.required(call.body, "birthday")));
        call.user.me.addProperty("canUpdateBirthdayAt", next);
        return Backend.success("OK");
    }

    private JsonElement changeName(Backend.Call call) throws Backend.Failure {
        long next = limit(call.user, "DisplayName", 11071, "DISPLAY_NAME_UPDATE_LIMIT");
        String name = Backend.required(call.body, "displayName");
        try {
            checkName(call.user, name);
        } catch (Backend.Failure taken) {
            throw new Backend.Failure(400, 11072, "INVALID_DISPLAY_NAME", taken.getMessage());
        }
        call.user.me.addProperty("displayName", name);
        call.user.me.addProperty("canUpdateDisplayNameAt", next);
        return Backend.success("OK");
    }
}

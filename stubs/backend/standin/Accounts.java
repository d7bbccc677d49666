// Stand-in part: the account itself. Deleting it drops the user and every login it holds, and takes the user's posts,
// likes, chat rooms and the notices about the user from the others' lists; a Google account
// (its Firebase ID token) is bound to the signed-in user, who then also signs in with it.
package backend.standin;

import com.google.gson.JsonObject;

final class Accounts {
    Accounts(Backend backend) {
        backend.route("DELETE me", call -> {
            backend.remove(call.user);
            backend.feeds.removed(call.user);
            backend.chats.removed(call.user);
            backend.people.removed(call.user);
            return Backend.success("Account deleted");
        });
        backend.route("POST authentications/firebase/bind", call -> {
            JsonObject claims = Backend.firebaseClaims(Backend.required(call.body, "token"));
            String uid = claims.get("uid").getAsString();
            for (Backend.User user : backend.users()) {
                if (user != call.user && uid.equals(user.firebaseUid)) {
                    throw new Backend.Failure(400, 12045, "FIREBASE_ACCOUNT_BOUND", "Bound to another account");
                }
            }
            call.user.firebaseUid = uid;
            call.user.me.add("googleEmail", claims.get("email"));
            return call.user.me;
        });
    }
}

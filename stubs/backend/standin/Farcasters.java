// Stand-in part: Farcaster accounts bound to the user. A bind starts with a signer, whose key request the user
// approves in the Farcaster app (the stand-in in stubs/farcaster/standin records the approval); the bind then
// takes the approving account's fid, unless another user holds it (11089).
package backend.standin;

import com.google.gson.JsonObject;

import farcaster.standin.FarcasterApp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Farcasters {
    /** signer UUID -> {user id, key request token} */
    private final Map<String, String[]> signers = new HashMap<>();

    Farcasters(Backend backend) {
        backend.route("POST authentications/farcaster", call -> {
            String uuid = UUID.randomUUID().toString();
            String token = UUID.randomUUID().toString();
            signers.put(uuid, new String[] {call.user.id, token});
            JsonObject signer = Backend.object("signerUUID", uuid);
            signer.addProperty("status", "pending_approval");
            signer.addProperty("signerApprovalUrl", "farcaster://signed-key-request?token=" + token);
            return signer;
        });
        backend.route("POST authentications/farcaster/bind", call -> {
            String uuid = Backend.required(call.body, "signerUUID");
            String[] signer = signers.get(uuid);
            if (signer == null || !signer[0].equals(call.user.id)) {
                throw new Backend.Failure(404, 11011, "DATA_NOT_FOUND", "No signer " + uuid);
            }
            String fid = FarcasterApp.approvedFid(signer[1]);
            if (fid == null) {
                throw new Backend.Failure(400, 10004, "SIGNER_NOT_APPROVED", "The signer is not approved");
            }
            for (Backend.User user : backend.users()) {
                if (user != call.user && user.me.has("farcasterId") && fid.equals(user.me.get("farcasterId").getAsString())) {
                    throw new Backend.Failure(400, 11089, "FARCASTER_ACCOUNT_BOUND", "Bound to another account");
                }
            }
            call.user.me.addProperty("farcasterId", fid);
            call.user.me.addProperty("farcasterSignerUUID", uuid);
            return call.user.me;
        });
    }
}

/*
 * Feeds the messaging service hand-built pushes of four types and checks their effects on screen,
 * in the notification manager and in Realm. The session signs in with a chat room already matched,
 * and the room's id is kept for the message, unsend and pin steps. The pushes go in this order: a
 * mission update while the board is open, then a message with a notification, then a promotion
 * that is stored and shown, then the message's unsend. A pin made on the backend reaches the chat
 * list last. The notification count goes 1, 2, then back to 1, so the order of these steps
 * matters.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Bundle;

import backend.standin.Backend;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import me.selledex.uc.broadcast.FCMService;
import me.selledex.uc.model.SubscriptionPromotion;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.missionBoard.MissionBoardActivity;
import me.selledex.uc.module.profile.bioeditor.BioEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Pushes of the other types that the messaging service handles: "updateMission" refreshes a mission on the open
 * board (a finished one offers its claim); "message" stores the message and shows it, and its silent "unsend" takes
 * it away; "promotionPage" keeps the promotion's end and shows it; "updateChatroom" brings a room pinned on another
 * device to the chat list (its pin shows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTypesTest {
    /**
     * Used to sign in and to look up the user's id whenever the backend needs it.
     */
    private static final String PHONE = "+886912345675";

    @Test
    public void pushesUpdateTheMissionAndShowMessagesAndPromotions() throws Exception {
        Backend backend = Backend.start();
        // A one-element array lets the sign-in lambda store the room id, since a lambda can only
        // capture an effectively final local.
        String[] room = new String[1];
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // The matched room is created right after sign-in, with another phone whose name is
            // "Leo".
            Session.launch(screen, backend.url(), () -> room[0] = backend.chats.match(
                    SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE).getId(), "+886922333444", "Leo"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            // Permission is granted before any push, so the notifications counted below can be
            // posted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // The service is created through Robolectric, and its onMessageReceived is then called
            // directly with each push.
            FCMService service = Robolectric.buildService(FCMService.class).create().get();
            NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

            // Coins opens the mission list, and "Go" leads to the bio editor; submitting a bio
            // returns to the mission board.
            screen.act("tap coins_button");
            assertTrue(screen.waitUntil(() -> screen.find("Go") != null));
            screen.act("tap Go");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof BioEditorActivity));
            screen.act("type textInputEditText Likes long walks");
            screen.act("tap submitButton");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MissionBoardActivity));
            // The push names the finished mission in its extra, and the board then offers "Claim".
            service.onMessageReceived(push("updateMission", "true", "{\"missionId\":\"finishAboutMe\"}", null));
            assertTrue(screen.waitUntil(() -> screen.find("Claim") != null));
            screen.act("tap close_button");

            backend.chats.reply(room[0], "See you at eight");
            List<JsonObject> messages = backend.chats.messagesIn(room[0]);
            JsonObject extra = new JsonObject();
            // The newest message, serialized to text, goes into the extra's "message" field, so
            // the message is JSON nested inside JSON.
            extra.addProperty("message", messages.get(messages.size() - 1).toString());
            // This push is not silent and links to the room, so it adds the first notification.
            service.onMessageReceived(push("message", "false", extra.toString(), "https://selledex.me/chatRoom/" + room[0]));
            assertTrue(screen.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1));

            // The promotion ends one hour from now, and the same value must come back from Realm.
            long endAt = System.currentTimeMillis() + 3600_000;
            service.onMessageReceived(push("promotionPage", "false", null, "https://selledex.me/promotion?endAt=" + endAt));
            assertTrue(screen.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 2));
            // The end time stored in Realm matches the endAt in the push's link.
            assertEquals(Long.valueOf(endAt), RealmExtensionsKt.queryFirst(new SubscriptionPromotion()).getEndAt());
            // The message unsent: its silent "unsend" push takes the message's notification away.
            Bundle unsend = new Bundle();
            // The unsend carries the message's own id, not the "type-1" id that push() gives, and
            // it removes the message's notification.
            unsend.putString("id", messages.get(messages.size() - 1).get("id").getAsString());
            unsend.putString("notificationType", "unsend");
            unsend.putString("isSilent", "true");
            service.onMessageReceived(new RemoteMessage(unsend));
            assertTrue(screen.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1));

            screen.act("tap chatRoomListFragment");
            // Before the pin, Leo's room is listed with no pin icon.
            assertTrue(screen.waitUntil(() -> screen.find("Leo") != null && screen.find("pin_imageView") == null));
            backend.chats.pin(room[0], backend.me(PHONE).get("id").getAsString());
            // The room is pinned on the backend first, so the refresh this push starts has the pin
            // to show.
            service.onMessageReceived(push("updateChatroom", "true", "{\"chatRoomId\":\"" + room[0] + "\"}", null));
            assertTrue(screen.waitUntil(() -> screen.find("pin_imageView") != null));
        } finally {
            backend.stop();
        }
    }

    /** A data message as the backend sends it through Firebase Cloud Messaging. */
    private static RemoteMessage push(String type, String silent, String extra, String callToAction) {
        Bundle data = new Bundle();
        // Each id is the type followed by "-1", so pushes of different types get different ids.
        data.putString("id", type + "-1");
        data.putString("notificationType", type);
        data.putString("title", "Leo");
        data.putString("text", "News for you");
        data.putString("isSilent", silent);
        // extra and callToAction may be null for the types that carry none.
        data.putString("extra", extra);
        data.putString("callToAction", callToAction);
        return new RemoteMessage(data);
    }
}

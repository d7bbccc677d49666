/*
 * Puts the app in the background under Robolectric by granting POST_NOTIFICATIONS and reporting
 * the app's process as cached. Leo then posts to the room, so his message arrives as a
 * notification. The test fills the notification's reply action the way the system does, adding
 * RemoteInput results to an Intent and firing the action's PendingIntent. It checks that the
 * backend stored the text in the room, sent by the user. It repeats the reply with styled text to
 * show that spans don't stop the send.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** With the app in the background, Leo's message shows as a notification, and Mia's reply typed into it goes to the room. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DirectReplyTest {
    @Test
    public void aReplyFromTheNotificationIsSentToTheRoom() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            String[] ids = ChatTest.matchedWithLeo(backend, screen);
            // The user allowed notifications, then left the app for another.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            // The process list is replaced by a single entry for this package with cached
            // importance, so a check of running processes sees the app as not in the foreground.
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), 1, null);
            process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(List.of(process));

            backend.chats.reply(ids[1], "Are you coming?");
            NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            // Exactly one notification is expected, and get(0) below relies on this.
            assertTrue(screen.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1));
            // actions[0] is taken as the reply action; its RemoteInputs decide which Bundle key is
            // read.
            Notification.Action reply = shadowOf(notifications).getAllNotifications().get(0).actions[0];
            Intent typed = new Intent();
            Bundle text = new Bundle();
            // addResultsToIntent copies only Bundle entries whose key matches a RemoteInput's
            // result key, so the text must be put under that key.
            text.putCharSequence("MESSAGE_TEXT", "On my way");
            RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, text);
            // Sending the PendingIntent with the filled Intent does what the system does when the
            // user taps send in the notification.
            reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typed);
            // Both text and sender are checked: the reply must go out as the user, ids[0], not as
            // Leo.
            assertTrue(screen.waitUntil(() -> backend.chats.messagesIn(ids[1]).stream()
                    .anyMatch(m -> m.get("text").getAsString().equals("On my way")
                            && m.getAsJsonObject("sender").get("id").getAsString().equals(ids[0]))));

            // A second reply, handed over as a keyboard gives it: styled text (its last word underlined).
            Intent typedAgain = new Intent();
            SpannableString styled = new SpannableString("Almost there");
            // The span from 7 to 12 covers "there" in "Almost there"; the stored text must still
            // equal the plain string.
            styled.setSpan(new UnderlineSpan(), 7, 12, 0);
            // The same Bundle is reused, and putting the key again replaces the earlier text.
            text.putCharSequence("MESSAGE_TEXT", styled);
            RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typedAgain, text);
            reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, typedAgain);
            assertTrue(screen.waitUntil(() -> backend.chats.messagesIn(ids[1]).stream()
                    .anyMatch(m -> m.get("text").getAsString().equals("Almost there"))));
        } finally {
            backend.stop();
        }
    }
}

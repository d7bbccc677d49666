/*
 * Gives a signed-in user 30 likes already, then has a like on a fresh post hit the limit dialog.
 * The dialog shows a 50-Roobie cost and a timer starting at 11 hours. The timer's alarm is fired
 * by hand, and it must post one notification. The user starts with too few Roobies, so paying
 * opens the not-enough dialog. After the backend grants 80 Roobies and an updateMe push is
 * delivered, paying goes through. The like then lands and the backend balance is 30.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.os.Bundle;
import android.widget.TextView;

import backend.standin.Backend;
import backend.standin.People;

import com.google.firebase.messaging.RemoteMessage;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.broadcast.FCMService;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Past the like limit a like from home shows the like limit with its timer and the unlock's cost: too few Roobies
 * shows the not-enough-Roobies dialog; with enough the backend unlocks more likes for them. When the timer's time
 * comes, the reset notice is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LikeLimitTest {
    private static final String PHONE = "+886912345674";

    @Test
    public void likesPastTheLimitWaitOrAreUnlocked() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                String me = SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE).getId();
                String leo = people.person("+886922333444", "Leo", 1);
                try {
                    // Thirty likes on older posts come before the fresh post, so the next like
                    // from home is past the limit.
                    for (int i = 0; i < 30; i++) {
                        people.like(me, people.post(leo, "Old post " + i));
                    }
                    people.post(leo, "Sunset at the pier");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Sunset at the pier") != null));
            NewsFeedTest.card(screen, "Sunset at the pier").findViewById(R.id.news_feed_like_constraintLayout).performClick();
            // The dialog's coinsButton showing the unlock's cost marks that the limit was hit.
            assertTrue(screen.waitUntil(() -> "50".equals(screen.text("coinsButton"))));
            assertTrue(screen.text("counter_textView").startsWith("11:"));

            // The timer set at the limit ends: the reset notice is shown.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
            // Only an alarm set more than 11 hours ahead can be the limit's timer. Earlier alarms
            // are skipped, and get() fails the test if none qualifies.
            long later = System.currentTimeMillis() + 11 * 3600 * 1000L;
            alarms.fireAlarm(alarms.getScheduledAlarms().stream().filter(a -> a.triggerAtTime > later).findFirst().get());
            NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            assertTrue(screen.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1));

            // With the starting balance below 50, paying opens the not-enough dialog, which is
            // cancelled.
            screen.act("tap pay_cardView");
            assertTrue(screen.waitUntil(() -> screen.find("confirm_button") != null));
            screen.act("tap cancel_button");
            // Granting Roobies only changes the backend. The updateMe push built below is sent
            // through FCMService so the app reloads the user.
            people.give(backend.me(PHONE).get("id").getAsString(), 80);
            Robolectric.buildService(FCMService.class).create().get().onMessageReceived(updateMe());
            // A fixed pause gives the app time to refresh before paying again.
            screen.waitFor(2000);
            screen.act("tap pay_cardView");
            // Unlike the first attempt, the limit dialog's coinsButton disappearing shows the
            // unlock went through.
            assertTrue(screen.waitUntil(() -> screen.find("coinsButton") == null));
            // The first attempt was refused, so the balance was under 50 and, since 0 + 80 − 50 =
            // 30, had to be zero.
            assertEquals(30, backend.me(PHONE).get("uCoins").getAsInt());
            NewsFeedTest.card(screen, "Sunset at the pier").findViewById(R.id.news_feed_like_constraintLayout).performClick();
            assertTrue(screen.waitUntil(() -> "1".equals(((TextView) NewsFeedTest.card(screen, "Sunset at the pier")
                    .findViewById(R.id.like_count_textView)).getText().toString())));
        } finally {
            backend.stop();
        }
    }

    /** The push the backend sends when it changed the user's me. */
    private static RemoteMessage updateMe() {
        // The push carries only data fields. isSilent as "true" asks for no visible notification,
        // and notificationType selects the refresh of the user.
        Bundle data = new Bundle();
        data.putString("id", "1");
        data.putString("notificationType", "updateMe");
        data.putString("isSilent", "true");
        return new RemoteMessage(data);
    }
}

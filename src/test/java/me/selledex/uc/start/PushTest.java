package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.standin.Backend;

import com.google.firebase.messaging.RemoteMessage;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.broadcast.FCMService;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.notificationlist.official.NotificationListOfficialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Pushes reach the app's messaging service as Firebase Messaging hands them over: an "updateMe" push refreshes me
 * from the backend (home shows the Roobies given meanwhile) without a notification; a "system" push is shown, with notifications allowed,
 * and as an official notice it is listed in the notification tab and on the official notices' page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTest {
    private static final String PHONE = "+886912345672";

    @Test
    public void pushesRefreshMeOrShowANotification() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && "0".equals(screen.text("coins_button"))));
            FCMService service = Robolectric.buildService(FCMService.class).create().get();
            NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

            backend.people.give(backend.me(PHONE).get("id").getAsString(), 30);
            service.onMessageReceived(push("updateMe", "1", "Official news", "true", 0));
            assertTrue(screen.waitUntil(() -> "30".equals(screen.text("coins_button"))));
            assertEquals(0, shadowOf(notifications).getAllNotifications().size());

            // The user allowed notifications when the app asked.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            service.onMessageReceived(push("system", "2", "Official news", "false", 120_000));
            assertTrue(screen.waitUntil(() -> shadowOf(notifications).getAllNotifications().size() == 1));
            service.onMessageReceived(push("system", "3", "Later news", "true", 0));
            // An official notice is listed in the notification tab beside the normal ones, and in full under "Show all".
            screen.act("tap notificationListNormalFragment");
            assertTrue(screen.waitUntil(() -> screen.find("Show all") != null && screen.find("Official news") != null));
            screen.act("tap Show all");
            assertTrue(screen.current() instanceof NotificationListOfficialActivity);
            assertTrue(screen.waitUntil(() -> screen.find("Official news") != null));
            // Newest first, each with the time it was sent.
            View first = ((RecyclerView) screen.find("recyclerView")).getChildAt(0);
            assertEquals("Later news", ((TextView) first.findViewById(R.id.title_textView)).getText().toString());
            assertEquals("A moment ago", ((TextView) first.findViewById(R.id.time_textView)).getText().toString());
            // Sent two minutes ago: today on the device's clock too, so it reads its minutes, not its weekday.
            View second = ((RecyclerView) screen.find("recyclerView")).getChildAt(1);
            assertEquals("2 minutes ago", ((TextView) second.findViewById(R.id.time_textView)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** A data message as the backend sends it through Firebase Cloud Messaging, sent the given milliseconds ago. */
    private static RemoteMessage push(String type, String id, String title, String silent, long ago) {
        Bundle data = new Bundle();
        data.putString("id", id);
        data.putString("notificationType", type);
        data.putString("title", title);
        data.putString("group", "official");
        data.putString("showOnList", "true");
        data.putString("text", "News for you");
        data.putString("isSilent", silent);
        data.putString("createdAt", String.valueOf(System.currentTimeMillis() - ago));
        data.putString("callToAction", "https://selledex.net/news");
        return new RemoteMessage(data);
    }
}

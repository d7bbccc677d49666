/*
 * Signs a user in with the liveness flag on, opens the citizen checklist from the profile tab, and
 * exercises three of its tasks. The photo check asks for the camera permission. The daily streak
 * fails with a toast until a check-in is claimed on the mission board. Join Telegram only reaches
 * Processing. After the check-in the streak verifies, and the total score goes from 0 to 10
 * points.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import backend.standin.Backend;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The profile tab's citizen page: the checklist from the backend, a task verified, one not yet done, the photo check asking for the camera. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CitizenTest {
    private static final String PHONE = "+886912345680";

    @Test
    public void aTaskIsVerifiedFromTheChecklist() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE);
                // The device would have fetched it from Remote Config: the liveness check is on.
                FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("is_authme_on", true));
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("account_verify_button") != null));
            screen.act("tap account_verify_button");
            assertTrue(screen.waitUntil(() -> screen.find("Photo verification") != null));
            // A fresh user starts at zero points.
            assertEquals("Total score: 0 points", screen.text("total_account_title_textView"));

            // The photo verification needs the camera: without its permission the app asks for it.
            screen.act("tap verify_btn in Photo verification");
            // No camera permission was granted in this test, so the permission screen must appear;
            // back dismisses it.
            assertTrue(screen.waitUntil(() -> screen.find("Allow camera") != null));
            screen.act("back");

            screen.act("tap verify_btn in Daily streak");
            // Before any check-in the streak task cannot be verified, and the app reports this
            // with a toast instead of changing the score.
            assertTrue(screen.waitUntil(() -> "We couldn't find this check. Try again.".equals(ShadowToast.getTextOfLatestToast())));
            ((RecyclerView) screen.find("recyclerView")).scrollToPosition(4);
            assertTrue(screen.waitUntil(() -> screen.find("Join Telegram") != null));
            screen.act("tap verify_btn in Join Telegram");
            // This task only moves to Processing, which is why it adds nothing to the final score.
            assertTrue(screen.waitUntil(() -> "Processing".equals(screen.text("verify_btn in Join Telegram"))));

            // The mission board's daily check-in is the day's login: the streak is then verified.
            screen.act("back");
            // The profile screen is left first, because the mission board is reached from the home
            // tab.
            screen.act("tap homeFragment");
            screen.act("tap coins_button");
            assertTrue(screen.waitUntil(() -> screen.find("Claim") != null));
            screen.act("tap Claim");
            assertTrue(screen.waitUntil(() -> screen.find("Claimed") != null));
            screen.act("tap close_button");
            screen.act("tap profileFragment");
            screen.act("tap account_verify_button");
            assertTrue(screen.waitUntil(() -> screen.find("Daily streak") != null));
            screen.act("tap verify_btn in Daily streak");
            // 10 points come from the streak alone, since Telegram is still in Processing.
            assertTrue(screen.waitUntil(() -> "Total score: 10 points".equals(screen.text("total_account_title_textView"))));
        } finally {
            backend.stop();
        }
    }
}

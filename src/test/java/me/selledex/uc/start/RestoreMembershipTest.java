/*
 * Signs PHONE in and reaches the promotion page through PromotionTest.promotionPage, buys the
 * subscription paid, and waits until the backend marks the user VIP. It then dismisses the welcome
 * dialog, goes from the profile tab to settings and taps Restore membership. It passes when the
 * restore toast shows and the backend still reports VIP. Each wait polls the backend or the
 * screen, because answers arrive on other threads.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.profile.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import play.standin.Paid;

/**
 * A subscription bought earlier (on the promotion page, paid in Play) and held in Play is restored from the
 * settings' Restore membership: the server acknowledges Play's purchase again, the user stays VIP, and the app says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestoreMembershipTest {
    private static final String PHONE = "+886912345681";

    @Test
    public void aSubscriptionHeldInPlayIsRestored() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Paid.set(PromotionTest.promotionPage(screen, backend, PHONE));
            // String.valueOf turns a missing price view's null into "null", which keeps the wait
            // polling instead of throwing.
            assertTrue(screen.waitUntil(() -> String.valueOf(screen.text("price_textView")).contains("$7.9")));
            screen.act("tap confirm_button");
            assertTrue(screen.waitUntil(() -> vip(backend)));
            // find looks in a showing dialog first, so the confirm_button tapped next is the
            // welcome dialog's, not the promotion page's.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Welcome to VIP") != null));
            screen.act("tap confirm_button");

            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("setting_button") != null));
            screen.act("tap setting_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof SettingActivity));
            screen.act("tap Restore membership");
            // A latest toast of null becomes "null", so the wait keeps going until the restore
            // message shows.
            assertTrue(screen.waitUntil(() -> "Your subscription is restored".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // Checked once, not polled: the restore must leave the flag set.
            assertTrue(vip(backend));
        } finally {
            backend.stop();
        }
    }

    /**
     * Checks has first because Gson's get returns null for a missing key, and getAsBoolean on that
     * null would throw.
     */
    private static boolean vip(Backend backend) {
        return backend.me(PHONE).has("isVIP") && backend.me(PHONE).get("isVIP").getAsBoolean();
    }
}

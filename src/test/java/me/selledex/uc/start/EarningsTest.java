/*
 * Builds a creator who meets the other withdrawal conditions, adds two earnings, and opens the
 * conditions page from the earnings notice each time. At 12.50 USDT the confirm button is
 * disabled. After a second earning of 40, the page shows 52.50 and enables it. Tapping it opens
 * the application form in a browser, which Screen records in browsed. The form URL's path and
 * query parameters are then checked against the user's profile.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.profile.deposit.monetizationcondition.MonetizationConditionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A creator's earnings notice opens the conditions page: the earnings, and no withdrawal below the minimum; once
 * every condition is met, Withdraw opens the application form with the user's fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EarningsTest {
    private static final String PHONE = "+886912345632";

    @Test
    public void aCreatorAppliesToWithdrawOnceEveryConditionIsMet() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // Screen is given the backend so that its "as" action can act as other users there.
            screen.backend = backend;
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            String me = backend.me(PHONE).get("id").getAsString();
            backend.people.post(me, "My first song");
            screen.act("as +886900000000 Fan creator"); // signed up 30 days ago, 100 likes, 10 friends
            backend.earnings.earn(me, "Ravi", 12.5);
            screen.act("tap notificationListNormalFragment");
            assertTrue(screen.waitUntil(() -> screen.find("Ravi paid: you earned 12.5 USDT") != null));
            screen.act("tap Ravi paid: you earned 12.5 USDT");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MonetizationConditionActivity
                    && screen.find("12.50 USDT") != null));
            // 12.50 is below the minimum, so withdrawal stays off even though the other conditions
            // are met.
            assertFalse(screen.find("confirm_button").isEnabled());

            screen.act("back");
            // The amounts add up at the backend: 12.5 + 40 = 52.5, shown with two decimals as
            // 52.50.
            backend.earnings.earn(me, "Ravi", 40);
            // The same notice is tapped again; the page must show the new total, not the amount
            // the notice names.
            screen.act("tap Ravi paid: you earned 12.5 USDT");
            assertTrue(screen.waitUntil(() -> screen.find("52.50 USDT") != null && screen.find("confirm_button").isEnabled()));
            screen.act("tap confirm_button");
            assertTrue(screen.waitUntil(() -> !screen.browsed.isEmpty()));
            Uri form = screen.browsed.get(0);
            // Only the part before "?" is compared, so the query's order and encoding don't affect
            // this check.
            assertEquals(backend.url() + "/attachments/monetization/apply.html", form.toString().split("\\?")[0]);
            assertEquals("Mia", form.getQueryParameter("display_name"));
            // The display name and birthday come from the user's profile at the backend.
            assertEquals("2000-01-01", form.getQueryParameter("birthday"));
            assertEquals(me, form.getQueryParameter("object_id"));
        } finally {
            backend.stop();
        }
    }
}

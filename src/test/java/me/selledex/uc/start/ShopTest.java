/*
 * Drives the rStar shop test from start to end against a backend started for it: the user is
 * signed in and credited 150 mined rStar before the launcher runs, and then buys a product through
 * the Roo page. The result is checked both on screen and in the backend's record of the user. A
 * second purchase meets the not-enough dialog, and the mining record lists the credit.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.miningRecord.MiningRecordActivity;
import me.selledex.uc.module.shop.ShopCheckoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The rStar shop from the Roo page of a user with no pet: rStar mined by chatting buys a product (its order's
 * receiver page shows, the rStar spent on the backend); too few rStar shows the not-enough dialog; the mining
 * record lists what was mined.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ShopTest {
    private static final String PHONE = "+886912345621";

    @Test
    public void minedRStarBuysAProductAndTheRecordListsIt() throws Exception {
        // Each test starts its own backend and stops it in the finally block, so a failed
        // assertion still shuts it down.
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // Runs after the Application is made and before the launcher starts, so the launcher
            // finds a signed-in user who already holds 150 mined rStar.
            Session.launch(screen, backend.url(), () -> backend.shop.mine(
                    SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE).getId(), "Chat with Leo", 150));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            screen.act("tap Roo");
            assertTrue(screen.waitUntil(() -> screen.find("buy_pet_button") != null));
            screen.act("tap buy_pet_button");
            // Waits for both the balance and the product, so the next tap lands on a loaded shop.
            assertTrue(screen.waitUntil(() -> "150".equals(screen.text("amount_textView")) && screen.find("Roo mug") != null));
            screen.act("tap button");
            screen.act("tap ok_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof ShopCheckoutActivity));
            assertTrue(screen.text("order_id_textView").contains("100001"));
            // 150 mined minus the price of the product leaves 30 on the backend, so the product
            // cost 120.
            assertEquals(30, backend.me(PHONE).getAsJsonObject("rStar").get("total").getAsInt());

            screen.act("tap close_imageView");
            // Back on the shop, the balance has to refresh to 30 before the second purchase, which
            // 30 cannot cover.
            assertTrue(screen.waitUntil(() -> "30".equals(screen.text("amount_textView"))));
            screen.act("tap button");
            screen.act("tap ok_button");
            // Read from the app's resources, so the check follows whatever text the string holds.
            String notEnough = RuntimeEnvironment.getApplication().getString(R.string.dialog_not_enough_rstar_text_description);
            assertTrue(screen.waitUntil(() -> screen.find(notEnough) != null));
            screen.act("tap ok_button");

            screen.act("tap record_cardView");
            // The record's entry carries the label given to mine above.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MiningRecordActivity && screen.find("Chat with Leo") != null));
            assertTrue(screen.find("+150 R-Star") != null);
        } finally {
            backend.stop();
        }
    }
}

package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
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

import play.standin.Paid;
import play.standin.PlayStore;

/**
 * Roobies bought on the mission board (Remote Config's packs at Play's price, both stand in here): a purchase
 * Play leaves unpaid gives nothing; a paid one is acknowledged as the user's order and its Roobies arrive (home shows them at the next start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoobiePurchaseTest {
    private static final String PHONE = "+886912345673";

    @Test
    public void paidRoobiesArrive() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                    "iap_consumables_android_new", "{\"default\":[{\"id\":\"roobies.100\",\"amount\":\"100\","
                            + "\"original_price\":\"2.99\"}]}",
                    "iap_sort_mission_board", "{\"android\":{\"default\":[\"roobies.100\"]}}"));
            screen.waitUntil(config::isComplete);
            backend.orders.sell("roobies.100", 100);
            PlayStore play = PlayStore.install(Map.of("roobies.100", "2.99"));

            screen.act("tap coins_button");
            assertTrue(screen.waitUntil(() -> screen.find("$2.99 USD") != null));
            // One pack fits the board's product strip, which can't scroll: neither edge shows a scroll shadow.
            screen.settle();
            assertNull(screen.find("left_shadow_frameLayout"));
            assertNull(screen.find("right_shadow_frameLayout"));
            screen.act("tap $2.99 USD");
            screen.waitFor(3000);
            assertEquals("0", screen.text("coins_button"));

            Paid.set(play);
            screen.act("tap $2.99 USD");
            assertTrue(screen.waitUntil(() -> backend.me(PHONE).has("uCoins") && backend.me(PHONE).get("uCoins").getAsInt() == 100));
            screen.launch();
            assertTrue(screen.waitUntil(() -> "100".equals(screen.text("coins_button"))));
        } finally {
            backend.stop();
        }
    }
}

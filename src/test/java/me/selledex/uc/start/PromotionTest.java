package me.selledex.uc.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import play.standin.PlayStore;

/**
 * A promotion that the server offers (pushed on the socket) opens the promotion page of the user's test group
 * from the main screen; the page reports its view, shows the plan at Play's price, and a purchase left unpaid
 * keeps it open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PromotionTest {
    private static final String PHONE = "+886912345679";

    @Test
    public void anOfferedPromotionOpensItsPageAndIsViewed() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            PlayStore play = promotionPage(screen, backend, PHONE);
            String me = backend.me(PHONE).get("id").getAsString();
            assertTrue(screen.waitUntil(() -> backend.promotions.viewed(me)));
            assertTrue(screen.waitUntil(() -> String.valueOf(screen.text("price_textView")).contains("$7.9")));
            screen.act("tap confirm_button");
            assertTrue(screen.waitUntil(() -> play.launched.contains("selledex.sub.1m.790")));
            screen.waitFor(1500);
            assertTrue(screen.current() instanceof SubscriptionPromotionActivity);
            assertFalse(backend.me(PHONE).has("isVIP") && backend.me(PHONE).get("isVIP").getAsBoolean());
        } finally {
            backend.stop();
        }
    }

    /**
     * The phone's user signed in, with Play listing the promotion's plan (Remote Config's plan at Play's price): the
     * server offers the promotion, and its page opens from the main screen. Play, unpaid.
     */
    static PlayStore promotionPage(Screen screen, Backend backend, String phone) throws Exception {
        Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), phone));
        assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
        Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("iap_auto_renew_subscriptions_android_new",
                "{\"default\":[{\"id\":\"selledex.sub.1m.790\",\"title\":{\"default\":\"1 month\"},\"period\":\"1\"}]}"));
        assertTrue(screen.waitUntil(config::isComplete));
        PlayStore play = PlayStore.install(Map.of("selledex.sub.1m.790", "7.9"));
        backend.promotions.offer(backend.me(phone).get("id").getAsString(), System.currentTimeMillis() + 3600_000, "promo_no_ad");
        assertTrue(screen.waitUntil(() -> screen.current() instanceof SubscriptionPromotionActivity));
        return play;
    }
}

package me.selledex.uc.start;

import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.profile.setting.SettingActivity;
import me.selledex.uc.module.subscription.promotion.SubscriptionPromotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import play.standin.Paid;
import play.standin.PlayStore;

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
        String[] me = new String[1];
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> me[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE).getId());
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("iap_auto_renew_subscriptions_android_new",
                    "{\"default\":[{\"id\":\"selledex.sub.1m.790\",\"title\":{\"default\":\"1 month\"},\"period\":\"1\"}]}"));
            assertTrue(screen.waitUntil(config::isComplete));
            Paid.set(PlayStore.install(Map.of("selledex.sub.1m.790", "7.9")));
            backend.promotions.offer(me[0], System.currentTimeMillis() + 3600_000, "promo_no_ad");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof SubscriptionPromotionActivity
                    && String.valueOf(screen.text("price_textView")).contains("$7.9")));
            screen.act("tap confirm_button");
            assertTrue(screen.waitUntil(() -> vip(backend)));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Welcome to VIP") != null));
            screen.act("tap confirm_button");

            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("setting_button") != null));
            screen.act("tap setting_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof SettingActivity));
            screen.act("tap Restore membership");
            assertTrue(screen.waitUntil(() -> "Your subscription is restored".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            assertTrue(vip(backend));
        } finally {
            backend.stop();
        }
    }

    private static boolean vip(Backend backend) {
        return backend.me(PHONE).has("isVIP") && backend.me(PHONE).get("isVIP").getAsBoolean();
    }
}

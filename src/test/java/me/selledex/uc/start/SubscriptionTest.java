/*
 * Signs in, sets Remote Config defaults for three plans and their order, and opens the
 * subscription dialog from the mission board. Play is installed with a price catalogue only after
 * the board is open. The test then checks the prices shown and buys twice: first with Play leaving
 * the purchase unpaid, then after Paid.set marks it paid. Whether the user is VIP is read straight
 * from the backend's me endpoint with the app's stored access token.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import backend.standin.Backend;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import me.selledex.uc.R;
import me.selledex.uc.model.Authentication;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.subscription.normal.SubscriptionDialogFragment;
import me.selledex.uc.network.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import play.standin.Paid;
import play.standin.PlayStore;

/**
 * The subscription dialog, opened from the mission board's premium button, lists Remote Config's plans at Play's prices (both stand in here:
 * config defaults and PlayStore); a purchase Play leaves unpaid grants nothing; a paid one is acknowledged as
 * the user's order and the backend makes the user VIP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionTest {
    private static final String PHONE = "+886912345670";

    @Test
    public void aPaidSubscriptionMakesTheUserVip() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            // The defaults are set after launch, so the dialog reads them when it opens: plans of
            // 1, 3 and 12 months, sorted in that order.
            Task<Void> config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of(
                    "iap_auto_renew_subscriptions_android_new", "{\"default\":[" + plan("vip.1m", 1) + ","
                            + plan("vip.3m", 3) + "," + plan("vip.12m", 12) + "]}",
                    "iap_sort_subscription", "{\"android\":{\"default\":[\"vip.1m\",\"vip.3m\",\"vip.12m\"]}}"));
            // setDefaultsAsync is asynchronous; this wait is what lets the dialog see the plans.
            assertTrue(screen.waitUntil(config::isComplete));
            // A LinkedHashMap keeps the catalogue in the plans' order.
            Map<String, String> catalogue = new LinkedHashMap<>();
            catalogue.put("vip.1m", "9.99");
            catalogue.put("vip.3m", "24");
            catalogue.put("vip.12m", "60");
            screen.act("tap coins_button");
            screen.waitFor(2000);
            // Installed after the board is open, so the dialog queries Play with this catalogue.
            PlayStore play = PlayStore.install(catalogue);

            screen.act("tap subscription_button_imageView");
            screen.waitFor(1500);
            FragmentManager board = ((FragmentActivity) screen.current()).getSupportFragmentManager();
            // The dialog is found among the board's fragments by type.
            SubscriptionDialogFragment shown = (SubscriptionDialogFragment) board.getFragments().stream()
                    .filter(SubscriptionDialogFragment.class::isInstance).findFirst().get();
            screen.waitFor(3000);
            View plans = shown.requireDialog().getWindow().getDecorView();
            // vip.3m costs 24 over 3 months, and 24 / 3 = 8, hence "$8 USD /".
            assertEquals("$8 USD /", ((TextView) plans.findViewById(R.id.plans2_cardView)
                    .findViewById(R.id.price_textView)).getText().toString());
            TextView subscribe = plans.findViewById(R.id.subscribe_button);
            // The button names the full 24 of the selected 3-month plan.
            assertTrue(subscribe.getText().toString().contains("$24 USD"));

            // Play leaves this purchase unpaid: the dialog stays attached and the backend grants
            // nothing.
            subscribe.performClick();
            screen.waitFor(1500);
            assertTrue(plans.isAttachedToWindow());
            assertFalse(vip());

            // From here Play's purchases come back paid, so the second click completes.
            Paid.set(play);
            subscribe.performClick();
            screen.waitFor(6000);
            // A paid purchase closes the plans dialog and shows the success dialog.
            assertFalse(plans.isAttachedToWindow());
            DialogFragment success = (DialogFragment) board.findFragmentByTag("SubscriptionSuccessDialogFragment");
            assertTrue(success.requireDialog().isShowing());
            assertTrue(vip());
        } finally {
            backend.stop();
        }
    }

    /**
     * Builds one plan object, with the period as a string and the title "N months"; for example
     * plan("vip.3m", 3) gives the 3-month plan.
     */
    private static String plan(String id, int months) {
        return "{\"id\":\"" + id + "\",\"title\":{\"default\":\"" + months + " months\"},\"period\":\"" + months
                + "\",\"free_dm_times\":3}";
    }

    /** Whether the backend's me says VIP, asked with the app's own login. */
    private static boolean vip() throws Exception {
        // Reads the backend's me with the access token the app stored at login, not a token the
        // test made.
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.Companion.getUrl(RuntimeEnvironment.getApplication(),
                ApiConfig.Type.HTTP) + "me").openConnection();
        connection.setRequestProperty("Authorization", "Bearer "
                + RealmExtensionsKt.queryFirst(new Authentication()).getAccessToken());
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonElement vip = JsonParser.parseReader(in).getAsJsonObject().get("isVIP");
            // A missing isVIP field counts as not VIP.
            return vip != null && vip.getAsBoolean();
        }
    }
}

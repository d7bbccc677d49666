package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.privateKeyShop.PrivateKeyShopActivity;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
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
 * The private key shop, from the mission board: without Play billing it offers nothing to buy; with Play (the
 * PlayStore stand-in) it lists the backend's keys at Play's price, and a key paid in Play is checked out by the
 * backend and shown to the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrivateKeyShopTest {
    private static final String PHONE = "+886912345672";

    @Test
    public void aKeyPaidInPlayIsShown() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap coins_button");
            screen.waitFor(2000);
            screen.act("tap private_key_shop_constraintLayout");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof PrivateKeyShopActivity
                    && "Client connect failed (3)".equals(ShadowToast.getTextOfLatestToast())));
            screen.waitFor(1000);
            assertNull(screen.find("Girls talk"));

            screen.act("back");
            PlayStore play = PlayStore.install(Map.of("selledex.production.private.key.male", "2.99"));
            Paid.set(play);
            screen.act("tap private_key_shop_constraintLayout");
            assertTrue(screen.waitUntil(() -> screen.find("Girls talk") != null));
            assertEquals("$2.99 USD", screen.text("price_textView"));
            ((ImageCarousel) screen.find("item_carousel")).setCurrentPosition(1);
            assertTrue(screen.waitUntil(() -> "Buy".equals(screen.text("button"))));
            screen.act("tap button");
            assertTrue(screen.waitUntil(() -> screen.text("community_code_textView") != null));
            assertTrue(screen.text("description_textView").contains("K-pop"));
            assertEquals("K-pop", backend.keys.topicOf(screen.text("community_code_textView"))[1]);

            // Back in the shop, K-pop's four other keys sold meanwhile: the next checkout is refused, and the shop says so.
            screen.act("back");
            for (int i = 0; i < 4; i++) backend.keys.sell("kpop_zh", "elsewhere" + i);
            assertTrue(screen.waitUntil(() -> "Buy".equals(screen.text("button"))));
            screen.act("tap button");
            assertTrue(screen.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("(11086)")));
        } finally {
            backend.stop();
        }
    }
}

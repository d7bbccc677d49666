package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home's feed ends with an ad card for a user who is no VIP: when it reaches the top, its impression is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdEventsTest {
    @Test
    public void anAdCardOnTopReportsItsImpression() throws Exception {
        Backend backend = Backend.start();
        try {
            backend.feeds.post("+886911000001", "Lin", "daily", "Morning run by the river");
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Morning run by the river") != null));
            assertTrue(backend.analytics.adEvents().isEmpty());
            screen.act("swipe left cardStackView");
            assertTrue(screen.waitUntil(() -> backend.analytics.adEvents().size() == 1));
            assertEquals("{\"event\":\"impression\"}", backend.analytics.adEvents().get(0).toString());
        } finally {
            backend.stop();
        }
    }
}

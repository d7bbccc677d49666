package me.selledex.uc.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** A creator's earnings notice opens the conditions page: the earnings, and no withdrawal below the minimum. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EarningsTest {
    @Test
    public void earningsBelowTheMinimumCantBeWithdrawn() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                String me = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345632").getId();
                backend.earnings.earn(me, "Ravi", 12.5);
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap notificationListNormalFragment");
            assertTrue(screen.waitUntil(() -> screen.find("Ravi paid: you earned 12.5 USDT") != null));
            screen.act("tap Ravi paid: you earned 12.5 USDT");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MonetizationConditionActivity
                    && screen.find("12.50 USDT") != null));
            assertFalse(screen.find("confirm_button").isEnabled());
        } finally {
            backend.stop();
        }
    }
}

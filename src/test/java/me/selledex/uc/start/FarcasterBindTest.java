/*
 * Sets the farcaster.account system property to the account used when the signer is approved, then
 * binds it from the account settings. A first attempt is cancelled and must leave the button
 * enabled, so cancelling binds nothing. A second attempt is approved, after which the button is
 * disabled and the backend stores the property's id, 4021, as the user's farcasterId.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.profile.accountsetting.AccountSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A Farcaster account bound in the account settings: its app approves the signer, and the button shows it bound. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FarcasterBindTest {
    @Test
    public void theApprovedAccountIsBound() throws Exception {
        Backend backend = Backend.start();
        // Set before any screen starts, and cleared in finally so that later tests don't see it.
        System.setProperty("farcaster.account", "4021 asha");
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345631"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("setting_button") != null));
            screen.act("tap setting_button");
            screen.act("tap Account");
            // No wait here: tapping Account is expected to have opened the settings activity at
            // once.
            assertTrue(screen.current() instanceof AccountSettingActivity);
            screen.act("tap farcaster_button");
            assertTrue(screen.waitUntil(() -> screen.find("Cancel") != null));
            // Cancelling first shows that an unapproved signer leaves the account unbound and the
            // button usable.
            screen.act("tap Cancel");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof AccountSettingActivity));
            assertTrue(screen.find("farcaster_button").isEnabled());
            screen.act("tap farcaster_button");
            assertTrue(screen.waitUntil(() -> screen.find("Approve") != null));
            screen.act("tap Approve");
            // A disabled button is how the page shows the account as bound.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof AccountSettingActivity
                    && !screen.find("farcaster_button").isEnabled()));
            assertEquals("4021", backend.me("+886912345631").get("farcasterId").getAsString());
        } finally {
            System.clearProperty("farcaster.account");
            backend.stop();
        }
    }
}

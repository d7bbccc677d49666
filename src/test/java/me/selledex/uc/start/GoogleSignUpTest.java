/*
 * Checks Google sign-up from the welcome login. A system property names the account offered, and
 * the launch starts signed out. Cancelling must leave the user on WelcomeActivity with no backend
 * user for the account. Picking the account must create that user and reach onboarding. The
 * finally block clears the property, stops the backend and deletes every Realm object, so local
 * data from this sign-up does not carry into another test.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import io.realm.Realm;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.local.realm.RealmManager;
import me.selledex.uc.module.onboarding.activity.OnBoardingActivity;
import me.selledex.uc.module.welcome.WelcomeActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Signing up with Google from the welcome login: the Google sign-in stand-in offers the device's account (the
 * run names it); cancelling leaves the user on the login, picking it signs a new user up and on to onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GoogleSignUpTest {
    private static final String ACCOUNT = "mia@example.com";

    @Test
    public void aNewGoogleAccountSignsUpAndMovesOnToOnboardingWhileCancellingStaysOnTheLogin() throws Exception {
        Backend backend = Backend.start();
        // The property holds the account and then a display name, separated by a space. It is set
        // before launch and cleared in finally.
        System.setProperty("google.account", ACCOUNT + " Mia");
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());
            assertTrue(screen.waitUntil(() -> screen.current() instanceof TutorialActivity));
            // Back dismisses the tutorial shown on a signed-out launch and uncovers the welcome
            // login.
            screen.act("back");
            screen.act("tap google_login_button");
            assertTrue(screen.waitUntil(() -> screen.find("Cancel") != null));
            screen.act("tap Cancel");
            // There is no new screen to wait for after a cancel, so a fixed pause comes before
            // checking that the activity is still WelcomeActivity.
            screen.waitFor(1000);
            assertEquals(WelcomeActivity.class, screen.current().getClass());
            assertNotNull(screen.find("google_login_button"));
            // A null from backend.me shows that the cancel created no account.
            assertNull(backend.me(ACCOUNT));

            screen.act("tap google_login_button");
            assertTrue(screen.waitUntil(() -> screen.find(ACCOUNT) != null));
            screen.act("tap " + ACCOUNT);
            assertTrue(screen.waitUntil(() -> screen.current() instanceof OnBoardingActivity));
            assertNotNull(backend.me(ACCOUNT));
        } finally {
            System.clearProperty("google.account");
            backend.stop();
            // try-with-resources closes the Realm. deleteAll runs inside a transaction because
            // Realm writes require one.
            try (Realm realm = RealmManager.Companion.getRealm()) {
                realm.executeTransaction(Realm::deleteAll);
            }
        }
    }
}

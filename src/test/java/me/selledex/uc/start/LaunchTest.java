/*
 * Runs three signed-out launches of the real Application and launcher. A plain launch ends on the
 * tutorial over the welcome login. A maintenance window from Remote Config holds the launcher at
 * its dialog. A forced-upgrade value keeps its dialog after the store opens. Each test sets any
 * config system property before Session.launch and clears it in finally, so one test's value
 * doesn't reach another.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.selledex.uc.module.welcome.LauncherActivity;
import me.selledex.uc.module.welcome.WelcomeActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The app's start as the README's command runs it: the real Application, then the launcher as a device opens it;
 * the launch gate (Remote Config's maintenance window) holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchTest {
    @Test
    public void aSignedOutLaunchOpensTheTutorialOverTheWelcomeLoginScreen() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());

            // The wait's result is not asserted here. The assertEquals below reports the actual
            // activity class if the tutorial never came.
            screen.waitUntil(() -> screen.current() instanceof TutorialActivity);
            assertEquals(TutorialActivity.class, screen.current().getClass());
            // Back closes the tutorial and uncovers WelcomeActivity beneath it.
            screen.act("back");
            assertEquals(WelcomeActivity.class, screen.current().getClass());
            assertNotNull(screen.find("phone_login_button"));
        } finally {
            backend.stop();
        }
    }

    /** Remote Config's maintenance window, held from an earlier fetch, holds the launch at its dialog. */
    @Test
    public void aLaunchInTheMaintenanceWindowShowsItsDialogAlone() throws Exception {
        Backend backend = Backend.start();
        // The pattern writes a numeric zone offset, so the times carry their own zone. Locale.US
        // keeps the digits ASCII on any default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        // The window runs from an hour before now to an hour after, so now falls inside it. For
        // example, with now at 12:00 the window is 11:00 to 13:00.
        System.setProperty("config.server_maintain_time", "{\"maintainStart\":\"" + format.format(new Date(System.currentTimeMillis() - 3600_000))
                + "\",\"maintainEnd\":\"" + format.format(new Date(System.currentTimeMillis() + 3600_000)) + "\"}");
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());

            assertTrue(screen.waitUntil(() -> screen.find("Under maintenance") != null));
            // After a pause, the current activity is still LauncherActivity, which shows the
            // launch went no further than the dialog.
            screen.waitFor(1000);
            assertEquals(LauncherActivity.class, screen.current().getClass());
        } finally {
            System.clearProperty("config.server_maintain_time");
            backend.stop();
        }
    }

    /** A forced upgrade's dialog stays over the launch after its button has opened the store. */
    @Test
    public void aForcedUpgradeKeepsItsDialogAfterTheStoreOpens() throws Exception {
        Backend backend = Backend.start();
        // The value is passed through as the Remote Config force-upgrade setting.
        System.setProperty("config.android_force_upgrade", "728");
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url());

            assertTrue(screen.waitUntil(() -> screen.find("Update available") != null));
            screen.act("tap Update");
            // Still finding the title right after the tap shows the dialog stayed up once the
            // store opened.
            assertNotNull(screen.find("Update available"));
        } finally {
            System.clearProperty("config.android_force_upgrade");
            backend.stop();
        }
    }
}

package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.welcome.WelcomeActivity;
import me.selledex.uc.module.welcome.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app's start as the README's command runs it: the real Application, then the launcher as a device opens it. */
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

            screen.waitUntil(() -> screen.current() instanceof TutorialActivity);
            assertEquals(TutorialActivity.class, screen.current().getClass());
            screen.act("back");
            assertEquals(WelcomeActivity.class, screen.current().getClass());
            assertNotNull(screen.find("phone_login_button"));
        } finally {
            backend.stop();
        }
    }
}

/*
 * Signs a phone user in with Remote Config defaults that hold one English question with two
 * options. It answers "An ad" and saves, then checks the backend stored the option id. It then
 * relaunches and checks the question does not return.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home asks a user who hasn't told how they heard of the app; the answer is kept and not asked again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HowToKnowTest {
    private static final String PHONE = "+886912345672";

    @Test
    public void theAnswerIsKeptAndNotAskedAgain() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // The defaults are set in the launch's setup step, before sign-in, so they are in
            // place when home decides whether to ask.
            Session.launch(screen, backend.url(), () -> {
                // The device would have fetched the options from Remote Config.
                FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("how_to_know_global",
                        "{\"en\":{\"title\":\"How did you hear about us?\",\"options\":[{\"id\":\"friend\",\"name\":\"A friend\"},"
                                + "{\"id\":\"ad\",\"name\":\"An ad\"}]}}"));
                SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE);
            });
            // Waiting for an option's label shows that the question dialog is up.
            assertTrue(screen.waitUntil(() -> screen.find("An ad") != null));
            screen.act("tap An ad");
            screen.act("tap save_button");
            // The option's label vanishing means the dialog closed after saving.
            assertTrue(screen.waitUntil(() -> screen.find("An ad") == null));
            // The backend keeps the option's id "ad", not its label "An ad".
            assertEquals("ad", backend.me(PHONE).get("howToKnow").getAsString());

            // screen.launch starts the app again with the same backend and sign-in.
            screen.launch();
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            // Absence can't be awaited as an event, so the test gives home a fixed 3 seconds to
            // ask before asserting the option is not shown.
            screen.waitFor(3000);
            assertNull(screen.find("An ad"));
        } finally {
            backend.stop();
        }
    }
}

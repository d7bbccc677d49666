/*
 * Signs in, then has the backend sell a kpop_zh key for a Play purchase token. enterKey opens the
 * drawer's key dialog, submits a key and waits for the field's error, which error reads back.
 * enterKey is used for the wrong key first and for the reused key last. In between, the real key
 * opens the topic's onboarding, which is left through back and Discard.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;

import com.google.android.material.textfield.TextInputLayout;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.unlockTopic.TopicOnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A key bought in the shop (sold by the backend stand-in's shop, as PrivateKeyShopTest buys one), entered from the
 * topic drawer, unlocks its private topic: a wrong key is refused, the topic's onboarding opens with its questions,
 * and the key can't be used again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrivateTopicTest {
    @Test
    public void aBoughtKeyUnlocksItsPrivateTopicOnce() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345673"));
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            // Returns the key string that the user types; the second argument names the purchase
            // it was sold for.
            String key = backend.keys.sell("kpop_zh", "play-purchase-1");

            enterKey(screen, "WRONGKEY");
            assertEquals("That key is not correct.", error(screen));
            // Types the real key into the dialog that enterKey left open after the refusal.
            screen.act("type textInputEditText " + key);
            screen.act("tap submit_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof TopicOnBoardingActivity
                    && screen.find("What brings you to K-pop?") != null));
            assertEquals("Welcome to K-pop", screen.text("title_textView"));
            screen.act("back");
            // Back offers to discard the onboarding; Discard returns to the main screen.
            screen.act("tap Discard");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));

            enterKey(screen, key);
            assertEquals("This key has already been used.", error(screen));
        } finally {
            backend.stop();
        }
    }

    private static void enterKey(Screen screen, String key) throws Exception {
        screen.act("tap menu_button");
        // Once the menu button has opened the drawer, its private_key_button is clicked through
        // the current activity.
        screen.current().findViewById(R.id.private_key_button).performClick();
        // Half a second for the dialog to show before typing.
        screen.waitFor(500);
        screen.act("type textInputEditText " + key);
        screen.act("tap submit_button");
        // Waits until the field shows an error. This is why enterKey is used only where a refusal
        // is expected.
        assertTrue(screen.waitUntil(() -> error(screen) != null));
    }

    private static String error(Screen screen) {
        CharSequence error = ((TextInputLayout) screen.find("textInputLayout")).getError();
        // Null when no error is set, so callers can wait on it; otherwise the error's text.
        return error == null ? null : error.toString();
    }
}

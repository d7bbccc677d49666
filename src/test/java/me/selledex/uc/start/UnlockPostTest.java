/*
 * Drives the app against a local in-memory backend to check that a stranger's older posts open one
 * at a time for Roobies. The launch step signs Mia in, gives her 150 Roobies and has Leo post
 * three times, the newest last. The test opens Leo's profile through his newest card's avatar,
 * unlocks twice by tapping unlock_button and then the dialog's Unlock, and reads Mia's balance
 * (uCoins) back from the backend after each try.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;
import backend.standin.People;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A stranger's profile (from a post's avatar) shows their newest post and the next one locked: unlocked for the cost
 * shown it opens and the next one locks; too few Roobies for that one shows the not-enough-Roobies dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnlockPostTest {
    private static final String PHONE = "+886912345671";

    @Test
    public void aStrangersOlderPostsAreUnlockedWithRoobies() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                people.person(PHONE, "Mia", 0); // a woman: her unlocks cost 100
                people.give(SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE).getId(), 150);
                String leo = people.person("+886922333444", "Leo", 1);
                // A seeding failure is rethrown as an AssertionError, so it fails the test.
                try {
                    people.post(leo, "Old post one");
                    people.post(leo, "Old post two");
                    people.post(leo, "Sunset at the pier");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The home feed must show Leo's newest post before its card's avatar can be found.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Sunset at the pier") != null));
            // The avatar is the one on the card that has a click listener, found by
            // UserProfileTest.avatar.
            UserProfileTest.avatar(NewsFeedTest.card(screen, "Sunset at the pier")).performClick();
            assertTrue(screen.waitUntil(() -> screen.find("unlock_button") != null));
            // Before any unlock, the next older post is not shown.
            assertTrue(screen.find("Old post two") == null);
            // The cost shown matches what the unlock takes: 150 - 100 leaves 50.
            assertEquals("100", screen.text("unlock_cost_textView"));

            screen.act("tap unlock_button");
            screen.act("tap Unlock");
            assertTrue(screen.waitUntil(() -> screen.find("Old post two") != null));
            // One unlock at 100 from 150 leaves 50 Roobies on the server.
            assertEquals(50, backend.me(PHONE).get("uCoins").getAsInt());
            // Only one more post is opened per unlock, so the oldest stays hidden.
            assertTrue(screen.find("Old post one") == null);

            screen.act("tap unlock_button");
            screen.act("tap Unlock");
            // At 50 Roobies the next unlock at 100 can't be paid, so the Get Roobies dialog is
            // shown.
            assertTrue(screen.waitUntil(() -> screen.find("Get Roobies") != null));
            // The failed unlock charges nothing, so the balance stays 50.
            assertEquals(50, backend.me(PHONE).get("uCoins").getAsInt());
        } finally {
            backend.stop();
        }
    }
}

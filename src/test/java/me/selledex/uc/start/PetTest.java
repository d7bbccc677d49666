/*
 * Seeds a pet named Pip and one gift for the signed-in user, then drives the Roo page under the
 * profile tab. The first feed attempt stops at a dialog whose confirm button is disabled. A second
 * gift is then added on the backend, shown in the bag, and the next feed goes through. The level
 * is read first from the backend's pet record and then from the page's level label.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;
import backend.standin.Pets;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.nftbag.NFTBagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The profile tab's Roo page: the pet given shows; feeding is refused while the gifts' drink and food fall short;
 * after another gift it is fed and, back on the page once the level's minute has passed, is a level up; the bag lists the gifts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PetTest {
    @Test
    public void thePetIsFedFromTheGiftsAndLevelsUp() throws Exception {
        Backend backend = Backend.start();
        Pets pets = backend.pets;
        String[] me = new String[1];
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                me[0] = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345611").getId();
                pets.give(me[0], "Pip");
                // The third argument adds to the drink count: this gift's 1 plus the later gift's
                // 1 gives the bag's "2".
                pets.gift(me[0], "Chat with Leo", 1, 1);
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            screen.act("tap profileFragment");
            screen.act("tap Roo");
            assertTrue(screen.waitUntil(() -> "Level 1".equals(screen.text("level_textView"))));
            screen.act("tap action_button");
            assertTrue(screen.waitUntil(() -> screen.find("1 more needed") != null));
            // Confirm stays disabled while the gifts fall short.
            assertFalse(screen.find("confirm_button").isEnabled());
            screen.act("tap cancel_button");

            // Added on the backend after the dialog is cancelled; opening the bag next shows that
            // the app sees it.
            pets.gift(me[0], "Chat with Leo", 1, 0);
            screen.act("tap box_cardView");
            // Drink total 2 = 1 + 1 from the two gifts.
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NFTBagActivity && "2".equals(screen.text("drink_amount_textView"))));
            assertTrue(screen.find("Chat with Leo") != null);
            screen.act("tap close_button");
            // Tapping Mia and then Roo leaves and reopens the Roo page, so the feed uses the pet
            // as reloaded.
            screen.act("tap Mia");
            screen.act("tap Roo");
            screen.waitFor(1000);
            screen.act("tap action_button");
            screen.act("tap confirm_button");
            // The first pet's chatStatus turns to "level_up" once the feed is confirmed.
            assertTrue(screen.waitUntil(() -> "level_up".equals(pets.pets(me[0]).get(0).get("chatStatus").getAsString())));
            // 61 seconds lets the level's minute pass, with one second to spare.
            screen.waitFor(61_000);
            screen.act("tap Mia");
            screen.act("tap Roo");
            // The page is revisited after the minute, and the backend's level must then reach 2;
            // one more revisit is needed before the label shows it.
            assertTrue(screen.waitUntil(() -> pets.pets(me[0]).get(0).get("level").getAsInt() == 2));
            screen.act("tap Mia");
            screen.act("tap Roo");
            assertTrue(screen.waitUntil(() -> "Level 2".equals(screen.text("level_textView"))));
        } finally {
            backend.stop();
        }
    }
}

package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
 * Home cards swiped right are liked up to the like limit, through the feed's next page; the swipe past it brings the
 * card back and shows the limit, as does a right swipe while limited; unlocked with Roobies, the next one likes again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SwipeLimitTest {
    @Test
    public void rightSwipesStopAtTheLimitUntilUnlocked() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        String leo = people.person("+886922333444", "Leo", 1);
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                String me = SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345673").getId();
                try {
                    for (int i = 0; i < 6; i++) {
                        people.like(me, people.post(leo, "Old post " + i));
                    }
                    people.give(me, 80);
                    for (int i = 0; i < 25; i++) {
                        people.post(leo, "Card " + i);
                    }
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Card 24") != null));
            backend.feeds.post("+886922333444", "Leo", "daily", "Card 25"); // made after the first page: the next one brings it
            screen.act("swipe right cardStackView");
            assertTrue(screen.waitUntil(() -> people.notificationsOf(leo).size() == 7));
            screen.act("tap OK");
            // The first page's 24 posts (and its ads) bring the likes to 30; the next page's first card is past the limit.
            for (int i = 0; i < 40 && screen.find("counter_textView") == null; i++) {
                screen.act("swipe right cardStackView");
                screen.waitFor(500);
            }
            assertTrue(screen.waitUntil(() -> screen.find("counter_textView") != null));
            assertEquals(30, people.notificationsOf(leo).size());
            screen.act("tap cancel_button");
            assertNotNull(screen.find("Card 25"));
            screen.act("swipe right cardStackView");
            assertTrue(screen.waitUntil(() -> screen.find("counter_textView") != null));

            screen.act("tap pay_cardView");
            assertTrue(screen.waitUntil(() -> screen.find("counter_textView") == null && "30".equals(screen.text("coins_button"))));
            screen.act("swipe right cardStackView");
            assertTrue(screen.waitUntil(() -> people.notificationsOf(leo).size() == 31));
        } finally {
            backend.stop();
        }
    }
}

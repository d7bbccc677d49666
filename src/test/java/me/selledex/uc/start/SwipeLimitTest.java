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
 * Home cards swiped right are liked up to the like limit; the swipe past it brings the card back and shows the
 * limit, as does a right swipe while limited; unlocked with Roobies, the next right swipe likes again.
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
                    for (int i = 0; i < 29; i++) {
                        people.like(me, people.post(leo, "Old post " + i));
                    }
                    people.give(me, 80);
                    people.post(leo, "Kites over the dunes");
                    people.post(leo, "Sunset at the pier");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Sunset at the pier") != null));
            screen.act("swipe right cardStackView");
            assertTrue(screen.waitUntil(() -> people.notificationsOf(leo).size() == 30));
            screen.act("tap OK");

            screen.act("swipe right cardStackView");
            assertTrue(screen.waitUntil(() -> screen.find("counter_textView") != null));
            assertEquals(30, people.notificationsOf(leo).size());
            screen.act("tap cancel_button");
            screen.act("swipe right cardStackView");
            assertTrue(screen.waitUntil(() -> screen.find("counter_textView") != null));

            screen.act("tap pay_cardView");
            assertTrue(screen.waitUntil(() -> screen.find("counter_textView") == null));
            screen.act("swipe right cardStackView");
            assertTrue(screen.waitUntil(() -> people.notificationsOf(leo).size() == 31));
        } finally {
            backend.stop();
        }
    }
}

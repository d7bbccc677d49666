package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.standin.Backend;
import backend.standin.People;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.newsfeedpage.single.NewsFeedSingleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** An admin's tools: a post found by its id (a long press on home's coins button); a post's author suspended for a reason. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdminToolsTest {
    @Test
    public void anAdminFindsAPostByIdAndSuspendsItsAuthor() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        String[] post = new String[1];
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> {
                people.role(people.person("+886912345678", "Mia", 0), "admin");
                SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678");
                try {
                    post[0] = people.post(people.person("+886922333444", "Leo", 1), "Cheap watches, message me");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity && screen.find("Cheap watches, message me") != null));
            screen.act("hold coins_button");
            screen.act("type textInputEditText " + post[0]);
            screen.act("tap submit_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof NewsFeedSingleActivity));
            screen.act("back");

            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            NewsFeedTest.card(screen, "Cheap watches, message me").findViewById(R.id.more_button).performClick();
            screen.waitFor(1000);
            screen.act("tap Suspend user");
            screen.act("type textInputEditText Scam");
            screen.act("tap submit_button");
            assertTrue(screen.waitUntil(() -> screen.find("Cheap watches, message me") == null));
            assertEquals("Scam", backend.me("+886922333444").get("suspendReason").getAsString());
        } finally {
            backend.stop();
        }
    }
}

/*
 * Drives the app's UI through Screen against a started Backend, which is seeded beforehand with a
 * post by Lin and an admin account for Mia. After each flag-menu action (blacklist, label, report,
 * block), the test checks the result on the backend or on screen. Reporting and blocking both end
 * on MainActivity, so the profile helper is called again to reach Lin's profile. The final part
 * unblocks Lin from the settings' block list, and the finally block stops the backend whatever the
 * outcome.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.standin.Backend;
import backend.standin.People;

import com.yuyakaido.android.cardstackview.CardStackView;

import java.io.OutputStream;
import java.io.PrintStream;

import me.selledex.uc.module.maintab.MainActivity;
import me.selledex.uc.module.profile.blocklist.BlockListActivity;
import me.selledex.uc.module.userProfile.UserProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** An admin blacklists and reports Lin from his profile, blocks him, and unblocks him in the settings' block list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BlockUserTest {
    /**
     * Lin's phone number is the key both for posting as him and for backend.me lookups.
     */
    private static final String LIN = "+886911000001";

    @Test
    public void aUserIsBlacklistedReportedBlockedAndUnblocked() throws Exception {
        Backend backend = Backend.start();
        People people = backend.people;
        try {
            // The post is seeded before launch so the home feed shows it; profile() finds it by
            // this exact text.
            backend.feeds.post(LIN, "Lin", "daily", "Morning run by the river");
            // The report check at the end looks reports up by id rather than by phone, so the id
            // is fetched here.
            String lin = backend.me(LIN).get("id").getAsString();
            people.role(people.person("+886912345678", "Mia", 0), "admin");
            // Screen's log output is discarded into a null stream.
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), "+886912345678"));
            profile(screen);
            screen.act("tap flag_imageView");
            screen.act("tap Add to black list");
            assertTrue(screen.waitUntil(() -> backend.me(LIN).has("blacklisted")));
            screen.act("tap flag_imageView");
            screen.act("tap Label this user");
            screen.act("tap Boring");
            assertTrue(screen.waitUntil(() -> backend.me(LIN).has("label")));
            assertEquals("boring", backend.me(LIN).get("label").getAsString());
            assertTrue(screen.waitUntil(() -> screen.find("Boring") == null)); // the sheet closes once the work is done

            screen.act("tap flag_imageView");
            screen.act("tap Report profile");
            screen.act("type textInputEditText Spam links");
            screen.act("tap submit_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            assertEquals("Spam links", people.reportsOf(lin).get(0).get("reason").getAsString());

            // The report returned to MainActivity, so the profile must be reopened before
            // blocking.
            profile(screen);
            screen.act("tap flag_imageView");
            screen.act("tap Block");
            screen.act("tap ok_button");
            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));

            screen.act("tap profileFragment");
            assertTrue(screen.waitUntil(() -> screen.find("setting_button") != null));
            screen.act("tap setting_button");
            screen.act("tap Block list");
            // No wait is used here, since the tap on Block list is expected to have opened the
            // activity already.
            assertTrue(screen.current() instanceof BlockListActivity);
            assertTrue(screen.waitUntil(() -> screen.find("Lin") != null));
            screen.act("tap edit_button");
            screen.act("tap Unblock");
            assertTrue(screen.waitUntil(() -> screen.find("Lin") == null));
        } finally {
            // Stopping inside finally means a failed assertion still shuts the backend down.
            backend.stop();
        }
    }

    /** Lin's profile, opened from his post's avatar in the home feed. */
    private static void profile(Screen screen) throws Exception {
        // The lookup is repeated after waiting because waitUntil only reports whether the view
        // appeared.
        assertTrue(screen.waitUntil(() -> screen.find("Morning run by the river") != null));
        View card = screen.find("Morning run by the river");
        // Climbs from the text view to the stack's direct child, the whole card, where the avatar
        // is looked up.
        while (!(card.getParent() instanceof CardStackView)) {
            card = (View) card.getParent();
        }
        UserProfileTest.avatar(card).performClick();
        assertTrue(screen.waitUntil(() -> screen.current() instanceof UserProfileActivity && screen.find("flag_imageView") != null));
    }
}

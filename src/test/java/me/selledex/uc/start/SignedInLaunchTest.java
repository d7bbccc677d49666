/*
 * Signs a user in before the launcher starts, then checks that the main screen opens on its home
 * destination and that each bottom-navigation tap moves the NavController to the matching
 * destination.
 */
package me.selledex.uc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import backend.standin.Backend;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import me.selledex.uc.R;
import me.selledex.uc.module.maintab.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A launch after a login: the launcher opens the main screen, whose bottom navigation opens its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignedInLaunchTest {
    private static final String PHONE = "+886912345678";

    @Test
    public void aSignedInLaunchOpensTheMainScreenAndItsTabs() throws Exception {
        Backend backend = Backend.start();
        try {
            Screen screen = new Screen(new PrintStream(OutputStream.nullOutputStream()));
            // The login runs before the launcher, so the launcher sees a stored login and goes to
            // the main screen.
            Session.launch(screen, backend.url(), () -> SignIn.byPhone(RuntimeEnvironment.getApplication(), PHONE));

            assertTrue(screen.waitUntil(() -> screen.current() instanceof MainActivity));
            MainActivity main = (MainActivity) screen.current();
            assertNotNull(screen.find("bottomNavigationView"));
            // Destinations are read from the NavController in nav_host_container, not from what is
            // drawn.
            NavController navigation = ((NavHostFragment) main.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_container)).getNavController();
            assertEquals(R.id.homeFragment, navigation.getCurrentDestination().getId());
            // Each name is both the view tapped and the expected destination's resource entry
            // name. The list ends on homeFragment, so the loop also checks a return to the start
            // tab.
            for (String tab : List.of("chatRoomListFragment", "notificationListNormalFragment", "profileFragment",
                    "homeFragment")) {
                screen.act("tap " + tab);
                assertEquals(tab, main.getResources().getResourceEntryName(navigation.getCurrentDestination().getId()));
            }
        } finally {
            backend.stop();
        }
    }
}
